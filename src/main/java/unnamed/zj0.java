/*
 * The input a media extractor reads under an obfuscated name (Media3's ExtractorInput).
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

public interface zj0 extends ExtractorInput {
}
