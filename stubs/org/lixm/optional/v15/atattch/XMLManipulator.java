/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.atattch;

import java.util.Iterator;

/**
 * An iterator that also walks back.
 */
public interface XMLManipulator<T> extends Iterator<T> {

    boolean hasPrevious();

    T previous();
}
