/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.core.model;

/**
 * The end of a CDATA section.
 */
public interface EndCdataModel extends XMLModel {
}
