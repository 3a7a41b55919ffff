/*
 * The metadata renderer: Media3's MetadataRenderer on the player's looper (final, so forwarded
 * to); the surface listener takes no metadata, so what it decodes goes nowhere.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.ForwardingRenderer;
import androidx.media3.exoplayer.metadata.MetadataRenderer;

public final class MetadataOutputRenderer extends ForwardingRenderer implements PlaybackRenderer {
    public MetadataOutputRenderer(SurfaceListener listener, Looper looper) {
        super(new MetadataRenderer(metadata -> { }, looper));
    }
}
