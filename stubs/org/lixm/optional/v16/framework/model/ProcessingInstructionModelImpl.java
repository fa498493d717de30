/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.model.AbstractModel;

/**
 * A processing instruction: its target and data.
 */
public class ProcessingInstructionModelImpl extends AbstractModel {

    protected String target;
    protected String data;

    public ProcessingInstructionModelImpl(String target, String data) {
        super(4);
        this.target = target;
        this.data = data;
    }

    @Override
    public String toString() {
        return "<?" + target + (data == null || data.isEmpty() ? "" : " " + data) + "?>";
    }
}
