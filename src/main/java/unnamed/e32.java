/*
 * A lazy layout's item content factory (compose foundation's LazyLayoutItemContentFactory) under
 * its obfuscated name: the holder the items' state is saved in and the function giving the
 * current item provider.
 */
package unnamed;

public final class e32 {
    public final zj3 holder;
    public final ab1 itemProvider;

    public e32(zj3 holder, ab1 itemProvider) {
        this.holder = holder;
        this.itemProvider = itemProvider;
    }
}
