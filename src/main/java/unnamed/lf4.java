/*
 * Kotlin's Unit under its obfuscated name: a is the value that Unit-returning functions give.
 */
package unnamed;

import kotlin.Unit;

public final class lf4 {
    public static final Unit a = Unit.INSTANCE;

    private lf4() {
    }
}
