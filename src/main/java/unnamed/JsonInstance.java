/*
 * A JSON format made from JsonSettings and a serializers module: kotlinx-serialization's own Json
 * built with those settings (not pretty-printed).
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Keeps the settings and module it was built from next to the Json they produced. Callers can read
 * back what a format was made from.
 */
public final class JsonInstance {
    public final JsonSettings settings;
    public final SerializersModule module;
    public final Json json;

    public JsonInstance(JsonSettings settings, SerializersModule module) {
        this.settings = settings;
        this.module = module;
        // Starts from Json.Default, so any setting not copied in the block keeps the default. The
        // indent in settings is not copied and prettyPrint stays off. The block returns
        // Unit.INSTANCE because the builder is a Kotlin function returning Unit.
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(settings.encodeDefaults);
            builder.setIgnoreUnknownKeys(settings.ignoreUnknownKeys);
            builder.setLenient(settings.isLenient);
            builder.setExplicitNulls(settings.explicitNulls);
            builder.setClassDiscriminator(settings.discriminator);
            builder.setAllowSpecialFloatingPointValues(settings.allowSpecialValues);
            builder.setNamingStrategy(settings.namingMode);
            builder.setAllowTrailingComma(settings.allowTrailingComma);
            // Unpacks formatFlags: bit 0 enables coerceInputValues and bit 1 enables
            // allowStructuredMapKeys. For example, flags 1 coerce only, flags 3 enable both, and
            // any higher bits are not read.
            builder.setCoerceInputValues((settings.formatFlags & 1) != 0);
            builder.setAllowStructuredMapKeys((settings.formatFlags & 2) != 0);
            // The given module replaces Json.Default's module in the built format.
            builder.setSerializersModule(module);
            return Unit.INSTANCE;
        });
    }
}
