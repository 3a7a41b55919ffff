/*
 * A JSON string value (kotlinx-serialization's JsonPrimitive).
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Holds only static members; the private constructor keeps it from being created.
 */
public final class JsonScalars {
    private JsonScalars() {
    }

    /**
     * Makes a JSON string primitive, so encoding writes the value quoted even when it looks like a
     * number.
     */
    public static JsonPrimitive of(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
