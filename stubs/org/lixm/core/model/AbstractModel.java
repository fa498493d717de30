/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.core.model;

/**
 * A model that keeps its type number. Two models are equal when their types are.
 */
public abstract class AbstractModel implements XMLModel, Cloneable {

    private final int type;

    protected AbstractModel(int type) {
        this.type = type;
    }

    @Override
    public boolean matchTypes(int type) {
        return this.type == type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AbstractModel && ((AbstractModel) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
