/*
 * Kotlin's Unit under the name the decompiled files use: INSTANCE is the value a Unit-returning
 * block gives.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
