/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v15.model.dynamic;

/**
 * A comment model that can be edited, whose setters throw IllegalStateException while it is sealed.
 */
public interface DynamicCommentModel {

    void setText(String text);

    boolean isSealed();

    void setSeal(boolean seal);
}
