/*
 * A Source seen through one of its variants (DispatchLambda kind 1 makes variant 0), for a Merger.
 */
package unnamed;

public final class Adapter {
    public final Source source;
    public final byte variant;

    public Adapter(Source source, byte variant) {
        this.source = source;
        this.variant = variant;
    }
}
