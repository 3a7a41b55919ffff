/*
 * The scope a row's or flow row's children are composed in (compose's RowScope), as the home
 * shortcuts get it; the renderer stand-in places nothing, so it offers nothing: INSTANCE is the
 * one its callers pass.
 */
package unnamed;

public interface ItemScope {
    ItemScope INSTANCE = new ItemScope() {
    };
}
