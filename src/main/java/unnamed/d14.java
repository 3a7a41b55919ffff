/*
 * The policy deciding which subcomposed slots a SubcomposeLayoutHolder keeps for reuse
 * (compose-ui's SubcomposeSlotReusePolicy), under the first commit's name.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public interface d14 extends SubcomposeSlotReusePolicy {
}
