/*
 * A CancelCondition whose isCancelled always returns false.
 */
package unnamed;

public final class NeverCancelledCondition implements CancelCondition {
    @Override
    public final boolean isCancelled() {
        return false;
    }
}
