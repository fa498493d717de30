/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.core.list;

import org.lixm.core.model.XMLModel;

/**
 * A position in an XMLDocumentList, -1 standing before the first model, with a mark.
 */
public interface XMLCursor {

    int dec() throws IndexOutOfBoundsException;

    int getFirst();

    int getIndex();

    int getLast();

    XMLDocumentList<? extends XMLModel> getList();

    int getMark();

    boolean hasNext();

    boolean hasPrevious();

    int inc() throws IndexOutOfBoundsException;

    int next();

    int nextTag();

    int previous();

    int previousTag();

    void resetIndex();

    void resetMark();

    void seek(int index) throws IndexOutOfBoundsException;

    void setIndex(int index) throws IndexOutOfBoundsException;

    void setMark(int index) throws IndexOutOfBoundsException;
}
