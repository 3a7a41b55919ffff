/*
 * The settings a configure block may change before a JSON format is built.
 */
package unnamed;

public final class JsonSettingsBuilder {
    public boolean encodeDefaults;
    public boolean explicitNulls;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
}
