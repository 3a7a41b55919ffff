/*
 * Another decompiled name for kotlin.text's string helpers (StringsKt): prefix, suffix and repeat,
 * forwarded to the real functions.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class NumbersKt {
    private NumbersKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String repeat(CharSequence text, int count) {
        return StringsKt.repeat(text, count);
    }
}
