/*
 * The home screen card (sn.webntic.sunuplayer.ui.home.HomeCard) under the name DispatchTask gives
 * it: opcode 28 reads its id as the row key.
 */
package unnamed;

import sn.webntic.sunuplayer.ui.home.HomeCard;

public interface IdentifiedItem extends HomeCard {
}
