/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.model.dynamic;

/**
 * An attribute model that can be edited, whose setters throw IllegalStateException while it is sealed.
 */
public interface DynamicAttributeModel {

    void setLocalName(String name);

    void setNamespace(String namespace);

    void setPrefix(String prefix);

    void setValue(String value);

    boolean isSealed();

    void setSeal(boolean seal);
}
