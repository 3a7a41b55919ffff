/*
 * The applier a change-list step (see ChangeOperation) builds the node tree through
 * (compose-runtime's Applier).
 */
package unnamed;

import androidx.compose.runtime.Applier;

public interface NodeApplier extends Applier {
}
