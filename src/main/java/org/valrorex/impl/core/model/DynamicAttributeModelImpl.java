/*
 * Adds a sealed flag to the attribute model, so its local name, namespace, prefix and value can be
 * changed after construction until the model is sealed. Each setter checks isSealed first. When
 * that returns true, the setter throws IllegalStateException and leaves the field as it was, so
 * one flag freezes all four properties together. The flag starts false, as Java initialises
 * boolean fields, and setSeal(false) lifts it again.
 */
package org.valrorex.impl.core.model;

import org.lixm.optional.v15.model.dynamic.DynamicAttributeModel;
import org.lixm.optional.v16.framework.model.AttributeModelImpl;

/**
 * <p><code>DynamicAttributeModel</code>的默认实现类.</p>
 */
public class DynamicAttributeModelImpl extends AttributeModelImpl implements DynamicAttributeModel {

    /**
     * <p>表示此XML属性模型状态的成员状态: <i>是否封装</i></p>
     */
    protected boolean sealed;

    /**
     * <p>创建一个动态的XML属性模型.</p>
     */
    public DynamicAttributeModelImpl(String name, String value, String pref, String id) {
        // The arguments go to the superclass in the order name, value, prefix, id;
        // SimpleModelizerHandler passes the attribute's namespace URI as id.
        super(name, value, pref, id);
    }

    /**
     * <p>设置此XML属性模型的局部名称(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setLocalName(String name) throws IllegalArgumentException, IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        // The argument itself is not checked, so null or an empty name is stored as given.
        this.name = name;
    }

    /**
     * <p>设置此XML属性模型的命名空间(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setNamespace(String namespace) throws IllegalArgumentException, IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        // The namespace is kept in the inherited field id, the same slot the constructor's last
        // argument names.
        id = namespace;
    }

    /**
     * <p>设置此XML属性模型的命名空间前缀(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setPrefix(String prefix) throws IllegalArgumentException, IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        pref = prefix;
    }

    /**
     * <p>设置此XML属性模型的值(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setValue(String value) throws IllegalArgumentException, IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        this.value = value;
    }

    /**
     * <p>判断此XML属性模型是否处于不可修改模式.</p>
     *
     * @return {@code true} 判断成功，此XML属性模型处于不可修改模式;
     * {@code false} 判断不成功，此XML属性模型处于可修改模式.
     */
    public boolean isSealed() {
        return sealed;
    }

    /**
     * <p>设置此XML属性模型的模式.</p>
     *
     * @param seal {@code true} (<i>设置此XML属性模型处于不可修改模式</i>);
     * {@code false} (<i>设置此XML属性模型处于可修改模式</i>).
     */
    public void setSeal(boolean seal) throws IllegalStateException {
        // Nothing guards this call, so the model can be unsealed at any time, and every setter
        // then works again.
        sealed = seal;
    }
}
