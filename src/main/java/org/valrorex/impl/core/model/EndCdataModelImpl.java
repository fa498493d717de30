/*
 * Models the fixed closing delimiter of a CDATA section. The class has no fields: toString always
 * returns "]]>", and clone simply builds a new instance.
 */
package org.valrorex.impl.core.model;

import org.lixm.core.model.AbstractModel;
import org.lixm.core.model.EndCdataModel;

/**
 * <p><code>EndCdataModel</code>的默认实现类.</p>
 */
public class EndCdataModelImpl extends AbstractModel implements EndCdataModel {

    /**
     * <p>创建一个结束CDATA模型.</p>
     */
    public EndCdataModelImpl() {
        // The constant passed up is this model's value in the superclass constructor and is not
        // used anywhere else in this class.
        super(9);
    }

    /**
     * <p>返回所转换成的文本内容.</p>
     *
     * @return 作为<code>String</code>类型的文本内容
     */
    @Override
    public String toString() {
        return "]]>";
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // Both sides return the same string literal, and Java interns literals, so two instances
        // of this class compare equal here once the superclass check passes.
        if (toString() == o.toString()) {
            return true;
        }
        return false;
    }

    @Override
    public Object clone() {
        // With no fields to copy, a new instance is equivalent to a copy.
        return new EndCdataModelImpl();
    }
}
