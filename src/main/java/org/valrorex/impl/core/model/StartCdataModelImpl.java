/*
 * Models the fixed opening delimiter of a CDATA section. The class has no fields: toString always
 * returns "<![CDATA[", and clone builds a fresh instance.
 */
package org.valrorex.impl.core.model;

import org.lixm.core.model.AbstractModel;
import org.lixm.core.model.StartCdataModel;

/**
 * <p><code>StartCdataModel</code>的默认实现类.</p>
 */
public class StartCdataModelImpl extends AbstractModel implements StartCdataModel {

    /**
     * <p>创建一个开始CDATA模型.</p>
     */
    public StartCdataModelImpl() {
        // The constant passed up is this model's value in the superclass constructor and is not
        // used anywhere else in this class.
        super(8);
    }

    /**
     * <p>返回所转换成的文本内容.</p>
     *
     * @return 作为<code>String</code>类型的文本内容
     */
    @Override
    public String toString() {
        return "<![CDATA[";
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // The reference comparison holds for two instances of this class, because each returns the
        // same interned literal.
        if (toString() == o.toString()) {
            return true;
        }
        return false;
    }

    @Override
    public Object clone() {
        // No state exists, so a new instance stands in for a copy.
        return new StartCdataModelImpl();
    }
}
