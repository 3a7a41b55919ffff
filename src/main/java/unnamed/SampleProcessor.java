/*
 * One audio processor of the sink's chain (Media3's AudioProcessor).
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

public interface SampleProcessor extends AudioProcessor {
}
