/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.atattch;

/**
 * Something that works by a configuration handed to it.
 */
public interface LIXMConfigurable {

    LIXMConfigurationSupport getConfigure();

    void setConfigure(LIXMConfigurationSupport configure);
}
