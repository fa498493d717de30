/*
 * Holds on/off switches for four feature URIs and a map of property values keyed by URI, both read
 * and written through the LIXM configuration interface. getFeature and setFeature match the given
 * string against the four URIs in turn, each tied to its own boolean field, and throw
 * LIXMConfigurationException for any other string; every switch starts false. Properties form a
 * closed set: initProperties registers two keys with null values during construction, and
 * getProperty and setProperty accept only keys already in the map, so no key can be added
 * afterwards.
 */
package org.valrorex.impl.core.configuration;

import java.util.HashMap;

import org.lixm.optional.v15.atattch.LIXMConfigurationException;
import org.lixm.optional.v15.atattch.LIXMConfigurationSupport;

/**
 * 共通の特性、機能を定義します。
 */
public class ValrorexXMLConfiguration implements LIXMConfigurationSupport {

    /**
     * 機能群XMLIDを表します。<br/>
     */
    public static final String CONFIG_FEATURE_BASE = "http://www.valrorex.org/features/";

    /**
     * プロパティ群XMLIDを表します。<br/>
     */
    public static final String CONFIG_PROPERTIES_BASE = "http://www.valrorex.org/properties/";

    /**
     * 正規化機能フィーチャを表します。<br/>
     */
    public static final String CANONICALIZED_FORM = CONFIG_FEATURE_BASE + "canonicalized";

    // 問い合わせ可能な特性を定義します。
    String[] supportFeatures = {
        "http://lcs.lixm.org/feature/expand-cdata",
        "http://lcs.lixm.org/feature/none-modelized-comments",
        "http://lcs.lixm.org/feature/normalize",
        "http://lcs.lixm.org/feature/validation"
    };

    // 問い合わせ可能な機能を定義します。
    private boolean enabledIgnoreComments;
    private boolean enabledNormalizedForm;
    private boolean enabledValidation;
    private boolean enabledExpand_CDATA;
    private boolean enabledCanonicalizedForm;

    // 既に登録された特性群
    private final HashMap<String, Object> properties = new HashMap<String, Object>();

    /**
     * コンストラクタです。
     */
    public ValrorexXMLConfiguration() {
        // Must run before any property call, because setProperty refuses every key that is not
        // already in the map.
        initProperties();
    }

    /**
     * 既定のプロパティを設定します。
     */
    private final void initProperties() {
        // The stored value is null, so getProperty returns null for these keys until setProperty
        // replaces it, while containsKey still reports them as registered.
        properties.put("http://www.valrorex.org/properties/pi_selector", null);
        properties.put("http://lcs.lixm.org/propety/schema", null);
    }

    // -----
    // abstract methods overrides...
    // -----

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getFeature(String feature) throws LIXMConfigurationException {
        // A null feature makes equals throw NullPointerException here, not
        // LIXMConfigurationException.
        if (feature.equals("http://lcs.lixm.org/feature/none-modelized-comments")) {
            return enabledIgnoreComments;
        } else if (feature.equals("http://lcs.lixm.org/feature/normalize")) {
            return enabledNormalizedForm;
        } else if (feature.equals("http://lcs.lixm.org/feature/validation")) {
            return enabledValidation;
        } else if (feature.equals("http://lcs.lixm.org/feature/expand-cdata")) {
            return enabledExpand_CDATA;
        }
        throw new LIXMConfigurationException("サポートされていない機能の状態を取得しようとしました");
    }

    /**
     * {@inheritDoc}
     */
    public String[] getFeatureSupports() {
        // Returns the array field itself; it lists the same four URIs that getFeature and
        // setFeature accept.
        return supportFeatures;
    }

    /**
     * {@inheritDoc}
     */
    public void setFeature(String feature, boolean enabled) throws LIXMConfigurationException {
        if (feature.equals("http://lcs.lixm.org/feature/none-modelized-comments")) {
            enabledIgnoreComments = enabled;
        } else if (feature.equals("http://lcs.lixm.org/feature/normalize")) {
            enabledNormalizedForm = enabled;
        } else if (feature.equals("http://lcs.lixm.org/feature/expand-cdata")) {
            enabledExpand_CDATA = enabled;
        } else if (feature.equals("http://lcs.lixm.org/feature/validation")) {
            enabledValidation = enabled;
        } else {
            throw new LIXMConfigurationException("サポートされていない機能を有効にしようとしました");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getProperty(String key) throws LIXMConfigurationException {
        Object prop = null;
        // containsKey is used rather than a null test on get, because registered keys may hold
        // null and get alone cannot tell an unset registered key from an unknown one.
        if (properties.containsKey(key)) {
            prop = properties.get(key);
        } else {
            throw new LIXMConfigurationException("サポートされていない特性を取得しようとしました");
        }

        return prop;
    }

    /**
     * {@inheritDoc}
     */
    public String[] getPropertySupports() {
        // Builds a new array of the current keys; its order follows HashMap iteration, not the
        // order of registration.
        return properties.keySet().toArray(new String[0]);
    }

    /**
     * {@inheritDoc}
     */
    public void setProperty(String key, Object property) throws LIXMConfigurationException {
        // Storing null keeps the key registered, so it can be set again later.
        if (properties.containsKey(key)) {
            properties.put(key, property);
        } else {
            throw new LIXMConfigurationException("サポートされていない特性を設定しようとしました");
        }
    }
}
