/*
 * The column a context menu's items are composed in (compose's ColumnScope receiver) under its
 * obfuscated name.
 */
package unnamed;

public interface rc0 {
}
