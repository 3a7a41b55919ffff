/*
 * An ordered map of JSON fields from key/value pairs (kotlin's mapOf).
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElement;

public final class MapFactory {
    private MapFactory() {
    }

    @SafeVarargs
    public static Map<String, JsonElement> ofPairs(Pair<String, ? extends JsonElement>... pairs) {
        return MapsKt.mapOf((Pair<String, JsonElement>[]) pairs);
    }
}
