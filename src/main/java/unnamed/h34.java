/*
 * Owner (obfuscated name) of the suspending j(number, value) that ResultContinuation is the frame
 * of; the frame re-enters j with itself when resumed.
 */
package unnamed;

public interface h34 {
    Object j(long number, Object value, cd0 continuation);
}
