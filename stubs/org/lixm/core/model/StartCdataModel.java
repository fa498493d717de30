/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.core.model;

/**
 * The start of a CDATA section.
 */
public interface StartCdataModel extends XMLModel {
}
