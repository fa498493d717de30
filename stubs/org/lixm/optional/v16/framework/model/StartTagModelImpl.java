/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.list.AttributesList;
import org.lixm.core.model.AbstractModel;
import org.lixm.core.model.ElementModel;

/**
 * A start tag with its element and attributes.
 */
public class StartTagModelImpl extends AbstractModel {

    protected ElementModel elem;
    protected AttributesList attrs;

    public StartTagModelImpl(ElementModel element, AttributesList attributes) {
        super(6);
        this.elem = element;
        this.attrs = attributes;
    }

    public StartTagModelImpl(ElementModel element) {
        this(element, null);
    }

    public ElementModel getElement() {
        return elem;
    }

    public AttributesList getAttributes() {
        return attrs;
    }

    @Override
    public String toString() {
        return "<" + elem + (attrs == null ? "" : attrs.toString()) + ">";
    }
}
