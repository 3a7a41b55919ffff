/*
 * The format filter every track item of a group shares: the selection parameters and the
 * renderer's switching support it judges formats against.
 */
package unnamed;

public final class FormatHelper {
    public final TrackGroupCatalog parameters;
    public final FormatSupport support;

    public FormatHelper(TrackGroupCatalog parameters, FormatSupport support) {
        this.parameters = parameters;
        this.support = support;
    }
}
