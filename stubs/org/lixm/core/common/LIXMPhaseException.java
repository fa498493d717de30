/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.core.common;

/**
 * Failure in one phase of modelizing: 0 setting up the parser, 2 reading and parsing.
 */
public class LIXMPhaseException extends LIXMException {

    private static final long serialVersionUID = 1L;

    private final byte phase;

    public LIXMPhaseException(Throwable cause, byte phase) {
        super(cause);
        this.phase = phase;
    }

    public byte getPhase() {
        return phase;
    }
}
