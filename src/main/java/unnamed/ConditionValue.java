/*
 * A page's load that failed; message is what went wrong (null when nothing was said, and the
 * page then names the network).
 */
package unnamed;

public final class ConditionValue implements ValueSnapshot {
    public final String message;

    public ConditionValue(String message) {
        this.message = message;
    }
}
