/*
 * Fills "%s" placeholders in order; extra arguments are appended in brackets (Guava's
 * Strings.lenientFormat, the check messages' format).
 */
package unnamed;

import com.google.common.base.Strings;

public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
