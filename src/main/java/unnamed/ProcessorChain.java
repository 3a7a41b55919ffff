/*
 * The audio sink's processor chain (Media3's DefaultAudioProcessorChain) over the given
 * processors.
 */
package unnamed;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class ProcessorChain extends DefaultAudioSink.DefaultAudioProcessorChain {
    public ProcessorChain(SampleProcessor[] processors) {
        super(processors);
    }
}
