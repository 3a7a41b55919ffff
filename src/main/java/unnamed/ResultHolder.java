/*
 * A value DispatchFunction2 11, 14, 25 and 26 take and ignore (no-op callbacks).
 */
package unnamed;

public interface ResultHolder {
}
