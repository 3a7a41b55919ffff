/*
 * The layout direction under an obfuscated name (compose-ui's LayoutDirection): left to right or
 * right to left.
 */
package unnamed;

public enum h02 {
    Ltr,
    Rtl
}
