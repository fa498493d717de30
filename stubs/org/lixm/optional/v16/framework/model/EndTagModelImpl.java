/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.model.AbstractModel;
import org.lixm.core.model.ElementModel;

/**
 * An end tag of an element.
 */
public class EndTagModelImpl extends AbstractModel {

    protected ElementModel elem;

    public EndTagModelImpl(ElementModel element) {
        super(7);
        this.elem = element;
    }

    @Override
    public String toString() {
        return "</" + elem + ">";
    }
}
