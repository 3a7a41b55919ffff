/*
 * Comparators under an obfuscated name: l orders comparable values ascending (Kotlin's
 * naturalOrder), e.g. the video heights of the quality sheet.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class in2 {
    public static final Comparator l = ComparisonsKt.naturalOrder();

    private in2() {
    }
}
