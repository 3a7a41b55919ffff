/*
 * The audio sink's settings (Media3's DefaultAudioSink.Builder): its context, processor chain,
 * output provider, capabilities source, fixed capabilities, offload support, and whether it was
 * built already.
 */
package unnamed;

import android.content.Context;

public final class AudioSinkBuilder {
    public final Context context;
    public boolean built;
    public ProcessorChain processorChain;
    public OutputProvider outputProvider;
    public CapabilitiesSource capabilitiesSource;
    public OffloadSupport offloadSupport;
    public CapabilitySnapshot capabilities;

    public AudioSinkBuilder(Context context) {
        this.context = context;
    }
}
