/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.core.list;

import java.util.Collection;

import org.lixm.core.model.XMLModel;

/**
 * The models of one document in event order, which can be sealed against writes.
 */
public interface XMLDocumentList<T extends XMLModel> extends Collection<T> {

    T get(int index);

    void set(T model, int index);

    XMLCursor getCursor();

    T getRootStartTag();

    T getRootEndTag();

    boolean isSealed();

    void setSeal(boolean seal);
}
