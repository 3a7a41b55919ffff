/*
 * The settings of an audio output provider: its context, fixed capabilities (when there is no
 * context), capabilities source and offload support.
 */
package unnamed;

import android.content.Context;

public final class OutputProviderBuilder {
    public final Object context;
    public CapabilitySnapshot capabilities;
    public CapabilitiesSource capabilitiesSource;
    public OffloadSupport offloadSupport;

    public OutputProviderBuilder(Context context) {
        this.context = context;
    }
}
