/*
 * Adds a sealed flag to the element model, letting its local name, namespace and prefix be
 * replaced until the model is sealed. Each of the three setters checks isSealed before assigning
 * and throws IllegalStateException when it is true. SimpleModelizerHandler builds a new instance
 * for every start tag and every end tag. As a result, a start tag and its matching end tag hold
 * separate element objects with equal fields.
 */
package org.valrorex.impl.core.model;

import org.lixm.optional.v15.model.dynamic.DynamicElementModel;
import org.lixm.optional.v16.framework.model.ElementModelImpl;

/**
 * <p><code>DynamicElementModel</code>的默认实现类.</p>
 */
public class DynamicElementModelImpl extends ElementModelImpl implements DynamicElementModel {

    /**
     * <p>表示此XML元素模型状态的成员状态: <i>是否封装</i></p>
     */
    protected boolean sealed;

    /**
     * <p>创建一个动态的XML元素模型.</p>
     */
    public DynamicElementModelImpl(String name, String pref, String id) {
        // The superclass receives the local name, the prefix and the namespace URI, the last under
        // the name id.
        super(name, pref, id);
    }

    /**
     * <p>设置此元素的局部名称(<i>已封装状态</i>下不可进行操作)</p>
     */
    public void setLocalName(String name) throws IllegalArgumentException, IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        this.name = name;
    }

    /**
     * <p>设置此元素的命名空间(<i>已封装状态</i>下不可进行操作)</p>
     */
    public void setNamespace(String namespace) throws IllegalArgumentException, IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        // As in the attribute model, the namespace lives in the inherited field id.
        id = namespace;
    }

    /**
     * <p>设置此元素的命名空间前缀(<i>已封装状态</i>下不可进行操作)</p>
     */
    public void setPefix(String pefix) throws IllegalArgumentException, IllegalStateException {
        // setPefix is the prefix setter under the name it has here. It writes the inherited field
        // pref.
        if (isSealed()) {
            throw new IllegalStateException();
        }
        pref = pefix;
    }

    /**
     * <p>判断此XML元素模型是否处于<b>不可修改模式</b>.</p>
     *
     * @return {@code true} 判断成功，此XML元素模型处于<b>不可修改模式</b>;
     * {@code false} 判断不成功，此XML元素模型处于<b>可修改模式</b>.
     */
    public boolean isSealed() {
        return sealed;
    }

    /**
     * <p>设置此XML元素模型的模式.</p>
     *
     * @param seal {@code true} (<i>设置此XML元素模型处于<b>不可修改模式</b></i>);
     * {@code false} (<i>设置此XML元素模型处于<b>可修改模式</b></i>).
     */
    public void setSeal(boolean seal) throws IllegalStateException {
        // The flag can be set and cleared freely; the setters consult it only at the moment they
        // are called.
        sealed = seal;
    }
}
