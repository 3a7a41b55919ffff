/*
 * The step the parental section's PIN pad is open for (as the first commit names it): a new code,
 * or the current code to unlock the settings, to change it, or to remove it.
 */
package unnamed;

public enum RemovalPolicy {
    NEW_PIN,
    CURRENT_FOR_UNLOCK,
    CURRENT_FOR_CHANGE,
    CURRENT_FOR_REMOVE
}
