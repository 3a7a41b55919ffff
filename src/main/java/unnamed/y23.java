/*
 * The short name of Media3's MediaSource.Factory (PlayerSetup's media source factory).
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public interface y23 extends MediaSource.Factory {
}
