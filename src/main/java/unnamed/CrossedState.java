/*
 * How a selection's two ends lie (compose's CrossStatus): crossed (start after end), not crossed,
 * or collapsed (the same place).
 */
package unnamed;

public enum CrossedState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
