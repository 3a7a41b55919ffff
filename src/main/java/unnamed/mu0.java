/*
 * A composition local with a default value (Compose's staticCompositionLocalOf under its short
 * name): the player screen's two locals (PlayerControlsKt.TextStyleSmall/TextStyleLarge) are ones.
 * Reading it where nothing provides it gives the default factory's value; kind 1 is the static
 * kind (providing a value recomposes everything below, as StaticProvidableCompositionLocal).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class mu0 extends ProvidableCompositionLocal<Object> implements TypographyToken {
    public mu0(ab1 defaultFactory, byte kind) {
        super(defaultFactory);
    }

    /** The value `provides` hands to CompositionLocalProvider (a static, non-computed value). */
    @Override
    public ProvidedValue<Object> defaultProvidedValue$runtime(Object value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
