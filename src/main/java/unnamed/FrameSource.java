/*
 * The codec adapter factory the video and audio renderers share (Media3's
 * DefaultMediaCodecAdapterFactory of the context); the char constructor is the one the renderers
 * factory makes, the byte one the last renderer's.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

public final class FrameSource implements MediaCodecAdapter.Factory {
    public final Context context;
    public final int kind;
    private final DefaultMediaCodecAdapterFactory factory;

    public FrameSource(Context context, char kind) {
        this.context = context;
        this.kind = kind;
        this.factory = new DefaultMediaCodecAdapterFactory(context);
    }

    public FrameSource(Context context, byte kind) {
        this(context, (char) kind);
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        return factory.createAdapter(configuration);
    }
}
