/*
 * Four plain constants, with no fields or methods of their own.
 */
package unnamed;

public enum TouchAction {
    Up,

    Drag,

    Timeout,

    Cancel
}
