/*
 * The layout of the VOD grid (compose's LazyGridLayoutInfo, as r22 gives it): m is the index of
 * the first item shown, n the items shown (h22, by index).
 */
package unnamed;

import java.util.List;

public final class g22 {
    public final int m;
    public final List<h22> n;

    public g22(int m, List<h22> n) {
        this.m = m;
        this.n = n;
    }
}
