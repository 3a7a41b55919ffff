/*
 * One item shown by the VOD grid (compose's LazyGridItemInfo): a is its index.
 */
package unnamed;

public final class h22 {
    public final int a;

    public h22(int a) {
        this.a = a;
    }
}
