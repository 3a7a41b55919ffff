/*
 * The window's info (compose-ui's WindowInfo) under its obfuscated name: a() tells whether the
 * window has the focus.
 */
package unnamed;

public interface v42 {
    boolean a();
}
