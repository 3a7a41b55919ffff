/*
 * Bundles two holders starting at null, one starting false, a timestamp and an optional id.
 */
package unnamed;

public final class ImportState {
    public final cx2 loadingState = or3.G(null);
    public final cx2 errorState = or3.G(null);
    public final cx2 visibleFlag = or3.G(Boolean.FALSE);
    public long timestamp = 0;
    public Long selectedId = null;
}
