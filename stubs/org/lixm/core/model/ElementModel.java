/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.core.model;

/**
 * The element that a start or end tag names.
 */
public interface ElementModel extends XMLModel {

    String getNamespace();
}
