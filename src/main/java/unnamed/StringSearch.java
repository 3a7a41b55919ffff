/*
 * String searches by character (kotlin's endsWith / contains on a char), and the text without
 * the character at an index (the text itself when the index is past its end); isBlank is
 * kotlin's.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean endsWithChar(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String removeCharAt(String text, int index) {
        return index < text.length() ? new StringBuilder(text).deleteCharAt(index).toString() : text;
    }
}
