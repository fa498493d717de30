/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.model.AbstractModel;
import org.lixm.core.model.EndCdataModel;

/**
 * The end marker of a CDATA section.
 */
public class EndCdataModelImpl extends AbstractModel implements EndCdataModel {

    public EndCdataModelImpl() {
        super(9);
    }

    @Override
    public String toString() {
        return "]]>";
    }
}
