/*
 * A lazy layout's prefetch state (compose foundation's LazyLayoutPrefetchState) under its
 * obfuscated name: while the layout is in the composition (od0's effect) it knows the item
 * content factory, the subcompose state and the scheduler that prefetching goes through.
 */
package unnamed;

public final class p32 {
    public e32 contentFactory;
    public a14 layoutState;
    public y83 scheduler;
}
