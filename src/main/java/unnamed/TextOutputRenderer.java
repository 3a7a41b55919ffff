/*
 * A text renderer: Media3's TextRenderer on the player's looper (final, so forwarded to); the
 * surface listener takes no cues, so the cues go nowhere.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.ForwardingRenderer;
import androidx.media3.exoplayer.text.TextRenderer;

public final class TextOutputRenderer extends ForwardingRenderer implements PlaybackRenderer {
    public TextOutputRenderer(SurfaceListener listener, Looper looper) {
        super(new TextRenderer(cueGroup -> { }, looper));
    }
}
