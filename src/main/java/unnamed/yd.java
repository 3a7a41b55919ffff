/*
 * An animation under its obfuscated name (animation-core's Animation): what an animate call
 * plays, frame by frame.
 */
package unnamed;

import androidx.compose.animation.core.Animation;

public interface yd extends Animation {
}
