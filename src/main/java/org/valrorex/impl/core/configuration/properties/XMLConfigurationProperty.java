package org.valrorex.impl.core.configuration.properties;

/**
 * 変更可能なXML特性を表します。<br/>
 * 実装者は、どの変更可能な特性がXMLと結びついているかを定義しなくてはいけないため（例：スキーマなどはXMLに結びつきがある）定義する責任を持ちます。<br/>
 */
public interface XMLConfigurationProperty {

    /**
     *　キーを返します。
     * @return キー
     */
    public String getKey();
}
