/*
 * Text sizes as compose-ui's TextUnit packs them in a long (the unit type in the high bits, the
 * value's float bits in the low 32): sp gives a size in sp, pack joins a unit type and a value.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
