/*
 * Wraps the XML declaration model with a sealed flag, so its version, encoding and standalone
 * value can be replaced only while unsealed. Each of the three setters checks isSealed first, and
 * a sealed model throws IllegalStateException without changing anything. The flag starts false and
 * can be cleared again with setSeal(false). All three values are plain strings passed straight to
 * the superclass and later assigned as given.
 */
package org.valrorex.impl.core.model;

import org.lixm.optional.v15.model.dynamic.DynamicXmlDeclModel;
import org.lixm.optional.v16.framework.model.XmlDeclModelImpl;

/**
 * <p><code>DynamicXmlDeclModel</code>的默认实现类.</p>
 */
public class DynamicXmlDeclModelImpl extends XmlDeclModelImpl implements DynamicXmlDeclModel {

    /**
     * <p>表示此XML声明模型状态的成员状态: <i>是否封装</i></p>
     */
    protected boolean sealed;

    /**
     * <p>创建一个动态的XML声明模型.</p>
     */
    public DynamicXmlDeclModelImpl(String version, String encoding, String standalone) {
        // The arguments go to the superclass in the order version, encoding, standalone.
        super(version, encoding, standalone);
    }

    /**
     * <p>设置此XML声明模型的字符编码(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setEncoding(String encoding) throws IllegalArgumentException, IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        // The encoding string is stored without any check against known charset names.
        this.encoding = encoding;
    }

    /**
     * <p>设置此XML声明模型是否独立的(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setStandalone(String standalone) throws IllegalArgumentException, IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        // Standalone is kept as a string, not a boolean, and is stored exactly as passed.
        this.standalone = standalone;
    }

    /**
     * <p>设置此XML声明模型的版本号(<i>不可修改模式</i>时失效).</p>
     */
    @Override
    public void setVersion(String version) throws IllegalArgumentException, IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }
        // Like the other setters, a null version is stored as null.
        this.version = version;
    }

    /**
     * <p>判断此XML声明模型是否处于不可修改模式.</p>
     *
     * @return {@code true} 判断成功，此XML声明模型处于不可修改模式;
     * {@code false} 判断不成功，此XML声明模型处于可修改模式.
     */
    public boolean isSealed() {
        return sealed;
    }

    /**
     * <p>设置此XML声明模型的模式.</p>
     *
     * @param seal {@code true} (<i>设置此XML声明模型处于不可修改模式</i>);
     * {@code false} (<i>设置此XML声明模型处于可修改模式</i>).
     */
    public void setSeal(boolean seal) throws IllegalStateException {
        // The flag has no guard, so a sealed declaration can be made editable again.
        sealed = seal;
    }
}
