/*
 * Where the audio output's capabilities come from: the device's audio capabilities of a context.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.audio.AudioCapabilities;

public final class CapabilitiesSource {
    public final Context context;

    public CapabilitiesSource(Context context) {
        this.context = context;
    }

    public AudioCapabilities capabilities() {
        return AudioCapabilities.getCapabilities(context);
    }
}
