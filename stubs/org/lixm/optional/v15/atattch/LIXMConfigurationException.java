/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.atattch;

/**
 * An unsupported feature or an unregistered property.
 */
public class LIXMConfigurationException extends Exception {

    private static final long serialVersionUID = 1L;

    public LIXMConfigurationException(String message) {
        super(message);
    }
}
