/*
 * Wraps the comment model with a sealed flag, so its text can be replaced through setText only
 * while unsealed. SimpleModelizerHandler creates these from lexical comment events.
 */
package org.valrorex.impl.core.model;

import org.lixm.optional.v15.model.dynamic.DynamicCommentModel;
import org.lixm.optional.v16.framework.model.CommentModelImpl;

/**
 * <p><code>DynamicCommentModel</code>的默认实现类.</p>
 */
public class DynamicCommentModelImpl extends CommentModelImpl implements DynamicCommentModel {

    /**
     * <p>表示此注释模型状态的成员状态: <i>是否封装</i></p>
     */
    protected boolean sealed;

    /**
     * <p>创建一个动态的注释模型.</p>
     */
    public DynamicCommentModelImpl(String text) {
        super(text);
    }

    /**
     * <p>设置此注释的文本内容(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setText(String text) throws IllegalArgumentException, IllegalStateException {
        // The check comes first, so a sealed comment throws IllegalStateException and keeps its
        // current text.
        if (isSealed()) {
            throw new IllegalStateException();
        }
        this.text = text;
    }

    /**
     * <p>判断此注释模型是否处于不可修改模式.</p>
     *
     * @return {@code true} 判断成功，此注释模型处于不可修改模式;
     * {@code false} 判断不成功，此注释模型处于可修改模式.
     */
    public boolean isSealed() {
        return sealed;
    }

    /**
     * <p>设置此注释模型的模式.</p>
     *
     * @param seal {@code true} (<i>设置此注释模型处于不可修改模式</i>);
     * {@code false} (<i>设置此注释模型处于可修改模式</i>).
     */
    public void setSeal(boolean seal) throws IllegalStateException {
        // No guard here, so the same call that sealed the model can unseal it.
        sealed = seal;
    }
}
