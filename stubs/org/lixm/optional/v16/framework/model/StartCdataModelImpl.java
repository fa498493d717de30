/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.model.AbstractModel;
import org.lixm.core.model.StartCdataModel;

/**
 * The start marker of a CDATA section.
 */
public class StartCdataModelImpl extends AbstractModel implements StartCdataModel {

    public StartCdataModelImpl() {
        super(8);
    }

    @Override
    public String toString() {
        return "<![CDATA[";
    }
}
