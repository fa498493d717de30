/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.model.AbstractModel;

/**
 * An attribute: local name, value, prefix and namespace URI (id).
 */
public class AttributeModelImpl extends AbstractModel {

    protected String name;
    protected String value;
    protected String pref;
    protected String id;

    public AttributeModelImpl(String name, String value, String pref, String id) {
        super(11);
        this.name = name;
        this.value = value;
        this.pref = pref;
        this.id = id;
    }

    public String getNamespace() {
        return id;
    }

    @Override
    public String toString() {
        return (pref == null || pref.isEmpty() ? "" : pref + ":") + name + "=\"" + value + "\"";
    }
}
