/*
 * Media3's media period callback; b(period) asks the player to let the period continue loading.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;

public interface vp3 extends MediaPeriod.Callback {
    default void b(MediaPeriod period) {
        onContinueLoadingRequested(period);
    }
}
