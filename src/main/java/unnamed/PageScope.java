/*
 * The scope a destination's content is composed in (Navigation's AnimatedContentScope, also met as
 * ld). Pages are swapped without animation, so it only names the entry shown.
 */
package unnamed;

public final class PageScope {
    public final ContentScope entry;

    PageScope(ContentScope entry) {
        this.entry = entry;
    }
}
