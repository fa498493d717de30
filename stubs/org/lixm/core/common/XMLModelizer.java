/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.core.common;

import java.io.InputStream;
import java.net.URL;

import org.lixm.core.list.XMLDocumentList;
import org.lixm.core.model.AbstractModel;
import org.lixm.core.model.XMLModel;

/**
 * Turns an XML document into models appended to a list.
 */
public interface XMLModelizer {

    XMLDocumentList<? extends XMLModel> getList();

    void setList(XMLDocumentList<AbstractModel> list);

    void modelize(InputStream is) throws LIXMPhaseException;

    void modelize(String name) throws LIXMPhaseException;

    void modelize(URL url) throws LIXMPhaseException;
}
