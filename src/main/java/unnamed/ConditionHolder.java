/*
 * A page's load that succeeded, holding what was loaded.
 */
package unnamed;

public final class ConditionHolder implements ValueSnapshot {
    public final Object data;

    public ConditionHolder(Object data) {
        this.data = data;
    }
}
