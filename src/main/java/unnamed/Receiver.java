/*
 * The receiving end that SwitchedFunction kind 12 wraps for each Sender.
 */
package unnamed;

public interface Receiver {
}
