/*
 * Navigation page transitions (DispatchTask 8 and 9): hashOf is the fade-in and hashOfAll the
 * fade-out over a tween spec. NavHostOps accepts them and swaps pages at once.
 */
package unnamed;

public final class HashUtils {
    public final SpecFactory spec;
    public final boolean fadeIn;

    private HashUtils(SpecFactory spec, boolean fadeIn) {
        this.spec = spec;
        this.fadeIn = fadeIn;
    }

    public static HashUtils hashOf(SpecFactory spec) {
        return new HashUtils(spec, true);
    }

    public static HashUtils hashOfAll(SpecFactory spec) {
        return new HashUtils(spec, false);
    }
}
