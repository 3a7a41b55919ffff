/*
 * Small helpers of the decompiled code. ordinal turns a state code stored as ordinal + 1 (as the
 * shrinker stores enum values in ints) back into the ordinal. format joins a string template's
 * text, value and text (also as concat); join joins a template of two values; a folds a float
 * field into a data class hash.
 */
package unnamed;

public final class StringTemplates {
    private StringTemplates() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(long value, String prefix) {
        return prefix + value;
    }

    public static String join(String prefix, int first, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static int a(float value, int hash, int multiplier) {
        return RememberHelper.hashFloat(value, hash, multiplier);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return format(prefix, value, suffix);
    }

    // A layout node's key hash, set as its other properties are (NodeUpdater.set), in the PIN pad's
    // argument order (the composer twice).
    public static void setCompositeKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    // A string resource read in its own replaceable group (key), closed again before returning.
    public static String groupedString(UiComposer composer, int key, int id, UiComposer sameComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, sameComposer);
        composer.endGroup(isNode);
        return text;
    }
}
