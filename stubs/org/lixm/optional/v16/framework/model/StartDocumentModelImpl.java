/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.model.AbstractModel;

/**
 * The start of a document. It has no text of its own and renders as an empty string.
 */
public class StartDocumentModelImpl extends AbstractModel {

    public StartDocumentModelImpl() {
        super(1);
    }

    @Override
    public String toString() {
        return "";
    }
}
