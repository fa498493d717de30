/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.atattch;

/**
 * Features, switched on and off by URI, and properties, held by key.
 */
public interface LIXMConfigurationSupport {

    boolean getFeature(String feature) throws LIXMConfigurationException;

    String[] getFeatureSupports();

    void setFeature(String feature, boolean enabled) throws LIXMConfigurationException;

    Object getProperty(String key) throws LIXMConfigurationException;

    String[] getPropertySupports();

    void setProperty(String key, Object property) throws LIXMConfigurationException;
}
