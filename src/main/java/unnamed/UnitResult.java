/*
 * Kotlin's Unit under the name the decompiler gave it where a function hands it back as its
 * (empty) result.
 */
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
