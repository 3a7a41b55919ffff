/*
 * The layout direction a popup is placed in (compose's LayoutDirection).
 */
package unnamed;

public enum LayoutDir {
    Ltr,
    Rtl
}
