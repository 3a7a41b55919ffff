/*
 * What the header packets of an Ogg stream give: the stream's format and, when its headers carry
 * a seek table, the seeker built from it.
 */
package unnamed;

import androidx.media3.common.Format;

public final class SetupData {
    public Format format;
    public FlacOggSeeker oggSeeker;
}
