/*
 * What a page shows at a moment, as its view model publishes it: still loading, failed
 * (ConditionValue, with its message) or loaded (ConditionHolder, with its data).
 */
package unnamed;

public interface ValueSnapshot {
}
