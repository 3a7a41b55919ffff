/*
 * Fills "%s" placeholders in order; extra arguments are appended in brackets (Guava's
 * Strings.lenientFormat, the check messages' format). concat joins a prefix and a value.
 */
package unnamed;

import com.google.common.base.Strings;

public final class StringFormat {
    private StringFormat() {
    }

    // A prefix and a value joined (a card's key, "c:" + its id).
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    // A position or duration in ms as the player shows it: m:ss, or h:mm:ss from one hour.
    public static String format(long ms) {
        long seconds = Math.max(0L, ms) / 1000L;
        long hours = seconds / 3600L;
        return hours > 0 ? String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L)
                : String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
    }

    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
