/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.model.AbstractModel;
import org.lixm.core.model.ElementModel;

/**
 * An element: local name, prefix and namespace URI (id). It renders its qualified name.
 */
public class ElementModelImpl extends AbstractModel implements ElementModel {

    protected String name;
    protected String pref;
    protected String id;

    public ElementModelImpl(String name, String pref, String id) {
        super(12);
        this.name = name;
        this.pref = pref;
        this.id = id;
    }

    @Override
    public String getNamespace() {
        return id;
    }

    @Override
    public String toString() {
        return (pref == null || pref.isEmpty() ? "" : pref + ":") + name;
    }
}
