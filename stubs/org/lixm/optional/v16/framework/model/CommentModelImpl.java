/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.model.AbstractModel;

/**
 * A comment.
 */
public class CommentModelImpl extends AbstractModel {

    protected String text;

    public CommentModelImpl(String text) {
        super(5);
        this.text = text;
    }

    @Override
    public String toString() {
        return "<!--" + text + "-->";
    }
}
