/*
 * The emoji support of the app as compose's text reads it: emoji2's EmojiCompat (get() is the
 * process's instance), its load state (1 loaded) and its init callbacks.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiSupport {
    private final EmojiCompat compat;

    private EmojiSupport(EmojiCompat compat) {
        this.compat = compat;
    }

    public static EmojiSupport get() {
        return new EmojiSupport(EmojiCompat.get());
    }

    public int loadState() {
        return compat.getLoadState();
    }

    public void registerInitCallback(EmojiCompat.InitCallback callback) {
        compat.registerInitCallback(callback);
    }
}
