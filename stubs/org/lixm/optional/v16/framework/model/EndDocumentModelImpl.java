/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.model.AbstractModel;

/**
 * The end of a document. It has no text of its own and renders as an empty string.
 */
public class EndDocumentModelImpl extends AbstractModel {

    public EndDocumentModelImpl() {
        super(2);
    }

    @Override
    public String toString() {
        return "";
    }
}
