/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.model.dynamic;

/**
 * A processing instruction model that can be edited, whose setters throw IllegalStateException while it is sealed.
 */
public interface DynamicProcessingInstructionModel {

    void setData(String data);

    void setTarget(String target);

    boolean isSealed();

    void setSeal(boolean seal);
}
