/*
 * The settings a JSON format is built from (kotlinx-serialization's Json configuration):
 * formatFlags bit 0 coerces bad input values to defaults, bit 1 allows structured map keys.
 */
package unnamed;

import kotlinx.serialization.json.JsonNamingStrategy;

/**
 * Immutable, since every field is final and set once in the constructor. JsonFormat fills it from
 * a Json's configuration and JsonInstance builds a Json from it.
 */
public final class JsonSettings {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean explicitNulls;
    /**
     * JsonFormat copies the pretty-print indent into this field; JsonInstance does not pass it on.
     */
    public final String indent;
    public final String discriminator;
    public final boolean allowSpecialValues;
    /**
     * Taken from the configuration's naming strategy, which may be null when no strategy is set.
     */
    public final JsonNamingStrategy namingMode;
    public final boolean allowTrailingComma;
    /**
     * Bit 0 is coerceInputValues and bit 1 is allowStructuredMapKeys. A value of 0 leaves both off
     * and 3 enables both.
     */
    public final int formatFlags;

    public JsonSettings(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean explicitNulls,
            String indent, String discriminator, boolean allowSpecialValues, JsonNamingStrategy namingMode,
            boolean allowTrailingComma, int formatFlags) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.explicitNulls = explicitNulls;
        this.indent = indent;
        this.discriminator = discriminator;
        this.allowSpecialValues = allowSpecialValues;
        this.namingMode = namingMode;
        this.allowTrailingComma = allowTrailingComma;
        this.formatFlags = formatFlags;
    }
}
