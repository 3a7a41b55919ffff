/*
 * The default JSON format's settings and module (kotlinx-serialization's Json.Default), the base
 * other formats are built from.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Holds a snapshot of one Json's configuration as a JsonSettings, plus its serializers module.
 * JsonInstance takes the same pair and can build a Json from it again.
 */
public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(Json.Default);

    public final JsonSettings settings;
    public final SerializersModule module;

    private JsonFormat(Json json) {
        JsonConfiguration c = json.getConfiguration();
        // coerceInputValues and allowStructuredMapKeys go into formatFlags. Bit 0 is coerce and
        // bit 1 is structured keys, the same bits JsonInstance reads, so both enabled gives 3 and
        // only structured keys gives 2.
        settings = new JsonSettings(c.getEncodeDefaults(), c.getIgnoreUnknownKeys(), c.isLenient(), c.getExplicitNulls(),
                c.getPrettyPrintIndent(), c.getClassDiscriminator(), c.getAllowSpecialFloatingPointValues(),
                c.getNamingStrategy(), c.getAllowTrailingComma(),
                (c.getCoerceInputValues() ? 1 : 0) | (c.getAllowStructuredMapKeys() ? 2 : 0));
        // The module is kept as is, not copied.
        module = json.getSerializersModule();
    }
}
