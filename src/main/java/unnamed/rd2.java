/*
 * Animation converters under an obfuscated name: q converts a Float to and from its animation
 * vector (compose-animation's Float.VectorConverter).
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

public final class rd2 {
    public static final TwoWayConverter q = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private rd2() {
    }
}
