/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.model.dynamic;

import org.lixm.core.list.AttributesList;
import org.lixm.core.model.ElementModel;

/**
 * A start tag model that can be edited, whose setters throw IllegalStateException while it is sealed.
 */
public interface DynamicStartTagModel {

    void setAttributes(AttributesList attrs);

    void setElement(ElementModel element);

    boolean isSealed();

    void setSeal(boolean seal);
}
