/*
 * A codec used synchronously: there is no callback to join, the adapter polls the codec.
 */
package unnamed;

import android.media.MediaCodec;

public final class SyncCallbackAdapter implements CallbackAdapter {
    public final MediaCodec codec;
    public final byte kind;

    public SyncCallbackAdapter(MediaCodec codec, byte kind) {
        this.codec = codec;
        this.kind = kind;
    }

    @Override
    public void start() {
    }
}
