/*
 * ID3 frame predicates under an obfuscated name: b decodes no frame (Media3's
 * Id3Decoder.NO_FRAMES_PREDICATE), c only the frames an MP3 stream needs for its gapless and
 * seeking data (as Mp3Extractor's: COMM comments, for the encoder delay, and MLLT seek tables).
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public final class gp1 {
    public static final bp0 b = Id3Decoder.NO_FRAMES_PREDICATE::evaluate;
    public static final bp0 c = (majorVersion, id0, id1, id2, id3) ->
            (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                    || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));

    private gp1() {
    }
}
