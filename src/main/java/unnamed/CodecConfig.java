/*
 * What a codec is configured with (Media3's MediaCodecAdapter.Configuration): the codec's info
 * (window, a CodecInfo), the input format (items, a MediaFormat), the output surface (playing,
 * null for none), the crypto (previous, null for clear content) and the codec callback (reading).
 */
package unnamed;

public final class CodecConfig {
    public final Object window;
    public final Object items;
    public final Object playing;
    public final Object previous;
    public final Object reading;

    public CodecConfig(CodecInfo info, Object format, Object surface, Object crypto, Object callback) {
        this.window = info;
        this.items = format;
        this.playing = surface;
        this.previous = crypto;
        this.reading = callback;
    }
}
