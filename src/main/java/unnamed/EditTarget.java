/*
 * An edit command of a text input session (compose-ui's EditCommand); SwitchedFunction kind 27
 * writes one for the log, marking the one that failed.
 */
package unnamed;

public interface EditTarget {
}
