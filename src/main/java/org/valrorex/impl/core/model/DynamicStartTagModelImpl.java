/*
 * Wraps the start tag model with a sealed flag, so its element and attribute list can be replaced
 * only while unsealed. Both setters throw IllegalStateException when the flag is set.
 * SimpleModelizerHandler builds these with the two-argument constructor, passing a new element
 * model and an AttributesList of the tag's attributes.
 */
package org.valrorex.impl.core.model;

import org.lixm.core.list.AttributesList;
import org.lixm.core.model.ElementModel;
import org.lixm.optional.v15.model.dynamic.DynamicStartTagModel;
import org.lixm.optional.v16.framework.model.StartTagModelImpl;

/**
 * <p><code>DynamicStartTagModel</code>的默认实现类.</p>
 */
public class DynamicStartTagModelImpl extends StartTagModelImpl implements DynamicStartTagModel {

    /**
     * <p>表示此开始标签模型状态的成员状态: <i>是否封装</i></p>
     */
    protected boolean sealed;

    /**
     * <p>创建一个动态的开始标签模型.</p>
     */
    public DynamicStartTagModelImpl(ElementModel element, AttributesList attributes) {
        // Both arguments go to the superclass unchanged, and the new model starts unsealed.
        super(element, attributes);
    }

    /**
     * <p>创建一个动态的开始标签模型.</p>
     */
    public DynamicStartTagModelImpl(ElementModel element) {
        // Here only the element is given; what the attribute list starts as is left to the
        // superclass.
        super(element);
    }

    /**
     * <p>设置此开始标签模型对应的XML属性列表(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setAttributes(AttributesList attrs) {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        // The list is stored by reference. Sealing this tag does not freeze the list's contents or
        // the attribute models inside it, which carry their own flags.
        this.attrs = attrs;
    }

    /**
     * <p>设置此开始标签模型对应的XML元素模型(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setElement(ElementModel element) throws IllegalArgumentException, IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        // The element reference is guarded, but the element model itself keeps its own separate
        // seal.
        elem = element;
    }

    /**
     * <p>判断此开始标签模型是否处于不可修改模式.</p>
     *
     * @return {@code true} 判断成功，此开始标签模型处于不可修改模式;
     * {@code false} 判断不成功，此开始标签模型处于可修改模式.
     */
    public boolean isSealed() {
        return sealed;
    }

    /**
     * <p>设置此开始标签模型的模式.</p>
     *
     * @param seal {@code true} (<i>设置此开始标签模型处于不可修改模式</i>);
     * {@code false} (<i>设置此开始标签模型处于可修改模式</i>).
     */
    public void setSeal(boolean seal) throws IllegalStateException {
        sealed = seal;
    }
}
