/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.model.dynamic;

/**
 * An XML declaration model that can be edited, whose setters throw IllegalStateException while it is sealed.
 */
public interface DynamicXmlDeclModel {

    void setEncoding(String encoding);

    void setStandalone(String standalone);

    void setVersion(String version);

    boolean isSealed();

    void setSeal(boolean seal);
}
