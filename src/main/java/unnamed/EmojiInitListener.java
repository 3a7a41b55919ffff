/*
 * Told when emoji support has loaded: sets the state the text reads to true (a failed load leaves
 * it false).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiInitListener extends EmojiCompat.InitCallback {
    public final MutableState<Boolean> loaded;
    public final TrackHelperAdapter owner;

    public EmojiInitListener(MutableState<Boolean> loaded, TrackHelperAdapter owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        loaded.setValue(true);
    }
}
