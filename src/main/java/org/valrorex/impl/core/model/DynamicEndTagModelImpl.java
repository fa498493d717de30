/*
 * Wraps the end tag model with a sealed flag, so the element it refers to can be swapped through
 * setElement only while unsealed. SimpleModelizerHandler creates one per endElement event, each
 * holding a freshly built element model.
 */
package org.valrorex.impl.core.model;

import org.lixm.core.model.ElementModel;
import org.lixm.optional.v15.model.dynamic.DynamicEndTagModel;
import org.lixm.optional.v16.framework.model.EndTagModelImpl;

/**
 * <p><code>DynamicEndTagModel</code>的默认实现类.</p>
 */
public class DynamicEndTagModelImpl extends EndTagModelImpl implements DynamicEndTagModel {

    /**
     * <p>表示此结束标签模型状态的成员状态: <i>是否封装</i></p>
     */
    protected boolean sealed;

    /**
     * <p>创建一个动态的结束标签模型.</p>
     */
    public DynamicEndTagModelImpl(ElementModel element) {
        super(element);
    }

    /**
     * <p>设置此结束标签模型对应的XML元素模型(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setElement(ElementModel element) throws IllegalArgumentException, IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        // Only the reference is replaced and guarded. Sealing the end tag does not seal the
        // element model it points to, which has its own flag.
        elem = element;
    }

    /**
     * <p>判断此结束标签模型是否处于不可修改模式.</p>
     *
     * @return {@code true} 判断成功，此结束标签模型处于不可修改模式;
     * {@code false} 判断不成功，此结束标签模型处于可修改模式.
     */
    public boolean isSealed() {
        return sealed;
    }

    /**
     * <p>设置此结束标签模型的模式.</p>
     *
     * @param seal {@code true} (<i>设置此结束标签模型处于不可修改模式</i>);
     * {@code false} (<i>设置此结束标签模型处于可修改模式</i>).
     */
    public void setSeal(boolean seal) throws IllegalStateException {
        // Unsealing with false makes setElement work again.
        sealed = seal;
    }
}
