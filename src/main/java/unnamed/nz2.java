/*
 * A composition being done in steps (compose-runtime's PausedComposition), under the first
 * commit's name.
 */
package unnamed;

import androidx.compose.runtime.PausedComposition;

public interface nz2 extends PausedComposition {
}
