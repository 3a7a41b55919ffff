/*
 * Kotlin's text helpers (StringsKt) under their obfuscated name: l0 is isBlank (empty or only
 * white space).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class b04 {
    private b04() {
    }

    public static boolean l0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
