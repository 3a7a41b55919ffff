/*
 * Checked exception for a failed audio track setup. Its message lists the sample rate, channel
 * configuration, encoding, buffer size and format, and it records whether the failure is
 * recoverable.
 */
package unnamed;

import androidx.media3.common.Format;

public final class AudioTrackInitException extends Exception {
    public final boolean recoverable;



    public AudioTrackInitException(int sampleRate, int channelConfig, int encoding, int bufferSize, Format format, boolean recoverable, Exception cause) {
        super(new StringBuilder("AudioTrack init failed ").append(0).append(" Config(").append(sampleRate)
                .append(", ").append(channelConfig).append(", ").append(encoding).append(", ").append(bufferSize)
                .append(") ").append(format).append(recoverable ? " (recoverable)" : "").toString(), cause);
        this.recoverable = recoverable;
    }


}
