/*
 * Small helpers of the decompiled code. ordinal turns a state code stored as ordinal + 1 (as the
 * shrinker stores enum values in ints) back into the ordinal.
 */
package unnamed;

public final class StringTemplates {
    private StringTemplates() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }
}
