/*
 * The layouts' modifier materialization under an obfuscated name: C gives the modifier a node
 * keeps (ModifierMaterializer.materialize) as an aj2.
 * h makes a new paint (anti-aliased, as compose-ui's Paint()).
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.Modifier;

public final class nz {
    private nz() {
    }

    public static aj2 C(UiComposer composer, Modifier modifier) {
        return aj2.of(ModifierMaterializer.materialize(composer, modifier));
    }

    public static r9 h() {
        return new r9(new Paint(Paint.ANTI_ALIAS_FLAG));
    }
}
