/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.cnif;

import org.lixm.core.common.LIXMException;
import org.lixm.core.model.XMLModel;
import org.lixm.optional.v15.atattch.XMLManipulator;
import org.lixm.optional.v15.atattch.XMLReceiver;

/**
 * Walks a list of models and dispatches them to a receiver.
 */
public interface XMLCrawler extends XMLManipulator<XMLModel> {

    void dispath() throws LIXMException;

    void dispath(XMLReceiver receiver);
}
