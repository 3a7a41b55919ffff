/*
 * The state of a text field (compose foundation's LegacyTextFieldState) under its obfuscated
 * name: b() tells whether the field has the focus, which the cursor needs to show.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class c52 {
    public final MutableState<Boolean> hasFocus = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public boolean b() {
        return hasFocus.getValue();
    }
}
