/*
 * The audio output provider built from an OutputProviderBuilder: its capabilities source and
 * offload support.
 */
package unnamed;

public final class OutputProvider {
    public final CapabilitiesSource capabilitiesSource;
    public final OffloadSupport offloadSupport;

    public OutputProvider(OutputProviderBuilder builder) {
        this.capabilitiesSource = builder.capabilitiesSource;
        this.offloadSupport = builder.offloadSupport;
    }
}
