/*
 * Which ID3 frames to decode under an obfuscated name (Media3's Id3Decoder.FramePredicate).
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public interface bp0 extends Id3Decoder.FramePredicate {
}
