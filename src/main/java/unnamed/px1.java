/*
 * A JSON format's configuration under an obfuscated name (kotlinx-serialization's
 * JsonConfiguration): whether unknown keys are ignored and whether the input may be lenient.
 */
package unnamed;

public final class px1 {
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;

    public px1(boolean ignoreUnknownKeys, boolean isLenient) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
    }
}
