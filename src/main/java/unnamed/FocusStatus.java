/*
 * The focus state a focus node reports (compose-ui's FocusStateImpl): focused, captured, holding
 * a focused descendant, or not focused.
 */
package unnamed;

public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
