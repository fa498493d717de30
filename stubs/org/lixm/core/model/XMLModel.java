/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.core.model;

/**
 * One event of a document: a tag, text, a comment and so on.
 */
public interface XMLModel {

    /**
     * Tells whether this model is of the given type: 6 start tag, 7 end tag, 8 CDATA start,
     * 9 CDATA end.
     */
    boolean matchTypes(int type);

    Object clone() throws CloneNotSupportedException;
}
