/*
 * A sender that SwitchedFunction kind 12 answers with a Wrapper of its receiver.
 */
package unnamed;

public interface Sender {
}
