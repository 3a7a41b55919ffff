/*
 * The searchable form of a title (nameNormalized, series keys): accents removed, lower case,
 * blanks collapsed, so "  Élite  S01" and "elite s01" match.
 */
package unnamed;

import java.text.Normalizer;
import java.util.Locale;

public final class NameKeys {
    public static String normalize(String name) {
        String plain = Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return plain.toLowerCase(Locale.ROOT).trim().replaceAll("\\s+", " ");
    }
}
