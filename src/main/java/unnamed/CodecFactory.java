/*
 * Makes a codec adapter for a codec configuration (Media3's MediaCodecAdapter.Factory, over the
 * project's configuration and adapter).
 */
package unnamed;

import java.io.IOException;

public interface CodecFactory {
    CodecAdapter createCodec(CodecConfig configuration) throws IOException;
}
