/*
 * Checks that the JSON element serializers run under the Json format: any other decoder or
 * encoder is refused with IllegalStateException naming its class. The check itself is
 * PlaylistHelper's.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;

public final class JsonChecks {
    public static JsonDecoder requireJsonDecoder(Decoder decoder) {
        return PlaylistHelper.requireJsonDecoder(decoder);
    }

    public static void requireJsonEncoder(Encoder encoder) {
        PlaylistHelper.Companion.requireJsonEncoder(encoder);
    }
}
