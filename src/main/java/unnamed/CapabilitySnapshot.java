/*
 * Audio capabilities fixed in advance (used when the output has no context to ask).
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioCapabilities;

public final class CapabilitySnapshot {
    public final AudioCapabilities capabilities;

    public CapabilitySnapshot(AudioCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
