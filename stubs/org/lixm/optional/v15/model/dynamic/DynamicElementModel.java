/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.model.dynamic;

/**
 * An element model that can be edited, whose setters throw IllegalStateException while it is sealed.
 */
public interface DynamicElementModel {

    void setLocalName(String name);

    void setNamespace(String namespace);

    void setPefix(String pefix);

    boolean isSealed();

    void setSeal(boolean seal);
}
