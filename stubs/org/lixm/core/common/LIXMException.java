/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.core.common;

/**
 * Failure of an org.lixm operation, wrapping its cause.
 */
public class LIXMException extends Exception {

    private static final long serialVersionUID = 1L;

    public LIXMException(Throwable cause) {
        super(cause);
    }
}
