/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.model.AbstractModel;

/**
 * A run of text, rendered as it was read.
 */
public class CharactersModelImpl extends AbstractModel {

    protected String text;

    public CharactersModelImpl(String text) {
        super(10);
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
