/*
 * A composition that can be reused for other content (compose-runtime's ReusableComposition),
 * under the first commit's name.
 */
package unnamed;

import androidx.compose.runtime.ReusableComposition;

public interface x90 extends ReusableComposition {
}
