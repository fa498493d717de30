/*
 * Wraps the text model with a sealed flag: setText replaces the text only while the flag is false,
 * and otherwise throws IllegalStateException. SimpleModelizerHandler builds one of these for each
 * characters or ignorableWhitespace event.
 */
package org.valrorex.impl.core.model;

import org.lixm.optional.v15.model.dynamic.DynamicCharactersModel;
import org.lixm.optional.v16.framework.model.CharactersModelImpl;

/**
 * <p><code>DynamicCharactersModel</code>的默认实现类.</p>
 */
public class DynamicCharactersModelImpl extends CharactersModelImpl implements DynamicCharactersModel {

    /**
     * <p>表示此字符节点模型状态的成员状态: <i>是否封装</i></p>
     */
    protected boolean sealed;

    /**
     * <p>创建一个动态的字符节点模型.</p>
     */
    public DynamicCharactersModelImpl(String text) {
        super(text);
    }

    /**
     * <p>设置此字符节点模型的文本内容(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setText(String text) throws IllegalArgumentException, IllegalStateException {
        // The guard runs before the assignment, so a sealed model keeps its old text when the
        // exception is thrown.
        if (isSealed()) {
            throw new IllegalStateException();
        }
        this.text = text;
    }

    /**
     * <p>判断此字符节点模型是否处于不可修改模式.</p>
     *
     * @return {@code true} 判断成功，此字符节点模型处于不可修改模式;
     * {@code false} 判断不成功，此字符节点模型处于可修改模式.
     */
    public boolean isSealed() {
        return sealed;
    }

    /**
     * <p>设置此字符节点模型的模式.</p>
     *
     * @param seal {@code true} (<i>设置此字符节点模型处于不可修改模式</i>);
     * {@code false} (<i>设置此字符节点模型处于可修改模式</i>).
     */
    public void setSeal(boolean seal) throws IllegalStateException {
        // Sealing can be reversed: setSeal(false) makes setText usable again.
        sealed = seal;
    }
}
