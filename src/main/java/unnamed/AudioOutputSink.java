/*
 * The audio sink built from an AudioSinkBuilder: Media3's DefaultAudioSink of the builder's context
 * and processor chain.
 */
package unnamed;

import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.ForwardingAudioSink;

public final class AudioOutputSink extends ForwardingAudioSink {
    public AudioOutputSink(AudioSinkBuilder builder) {
        super(new DefaultAudioSink.Builder(builder.context).setAudioProcessorChain(builder.processorChain).build());
    }
}
