/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.core.list;

import org.lixm.optional.v16.framework.model.AttributeModelImpl;

/**
 * The attributes of a start tag, in document order.
 */
public class AttributesList {

    private final AttributeModelImpl[] attributes;

    public AttributesList(AttributeModelImpl[] attributes) {
        this.attributes = attributes;
    }

    public AttributeModelImpl get(int index) {
        return attributes[index];
    }

    /**
     * Renders each attribute after a space, as it stands in a start tag.
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (AttributeModelImpl attribute : attributes) {
            text.append(' ').append(attribute);
        }
        return text.toString();
    }
}
