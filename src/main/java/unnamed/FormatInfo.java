/*
 * A Media3 Format as the track code reads it: the track's id, label, language, role flags, size,
 * bitrate and sample type, copied from the format it wraps (ServerPair pairs one with its track
 * data; TrackHelperAdapter builds a track's label from it).
 */
package unnamed;

import androidx.media3.common.Format;

public class FormatInfo {
    public final Format format;
    public final String id;
    public final String label;
    public final String language;
    public final int roleFlags;
    public final int width;
    public final int height;
    public final int bitrate;
    public final String sampleMimeType;

    public FormatInfo(Format format) {
        this.format = format;
        this.id = format.id;
        this.label = format.label;
        this.language = format.language;
        this.roleFlags = format.roleFlags;
        this.width = format.width;
        this.height = format.height;
        this.bitrate = format.bitrate;
        this.sampleMimeType = format.sampleMimeType;
    }
}
