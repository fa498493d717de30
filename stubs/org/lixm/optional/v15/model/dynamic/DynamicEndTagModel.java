/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.model.dynamic;

import org.lixm.core.model.ElementModel;

/**
 * An end tag model that can be edited, whose setters throw IllegalStateException while it is sealed.
 */
public interface DynamicEndTagModel {

    void setElement(ElementModel element);

    boolean isSealed();

    void setSeal(boolean seal);
}
