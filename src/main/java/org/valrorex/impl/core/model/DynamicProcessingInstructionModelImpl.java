/*
 * Wraps the processing instruction model with a sealed flag, so its target and data can be
 * replaced only while unsealed. Both setters throw IllegalStateException when the flag is set.
 * SimpleModelizerHandler creates one of these for each processingInstruction event.
 */
package org.valrorex.impl.core.model;

import org.lixm.optional.v15.model.dynamic.DynamicProcessingInstructionModel;
import org.lixm.optional.v16.framework.model.ProcessingInstructionModelImpl;

public class DynamicProcessingInstructionModelImpl extends ProcessingInstructionModelImpl
        implements DynamicProcessingInstructionModel {

    /**
     * Unlike the other dynamic models, this flag is private, so subclasses reach it only through
     * isSealed and setSeal.
     */
    private boolean sealed;

    public DynamicProcessingInstructionModelImpl(String target, String data) {
        super(target, data);
    }

    @Override
    public void setData(String data) throws IllegalArgumentException, IllegalStateException {
        // A sealed model throws here and keeps its current data.
        if (isSealed())
            throw new IllegalStateException();
        this.data = data;
    }

    @Override
    public void setTarget(String target) throws IllegalArgumentException, IllegalStateException {
        if (isSealed())
            throw new IllegalStateException();
        this.target = target;
    }

    @Override
    public boolean isSealed() {
        return sealed;
    }

    @Override
    public void setSeal(boolean seal) throws IllegalStateException {
        // Sealing can be reversed: passing false clears the flag.
        this.sealed = seal;
    }

}
