/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.atattch;

import org.lixm.core.model.XMLModel;

/**
 * Takes the models handed to it.
 */
public interface XMLReceiver {

    void receive(XMLModel model);
}
