/*
 * Text units under an obfuscated name: A(n) is n sp (compose-ui-unit's Int.sp), packed as a
 * TextUnit.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class gt1 {
    private gt1() {
    }

    public static long A(int value) {
        return TextUnitKt.getSp(value);
    }
}
