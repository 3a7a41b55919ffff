/*
 * The home screen's view model as the home screen names it (ContentLoader, ViewModelFactory type
 * 0, is one): onCardFocused records the card the focus moved to in the home rows.
 */
package unnamed;

import sn.webntic.sunuplayer.ui.home.HomeCard;

public interface HomeViewModel {
    void onCardFocused(HomeCard card);
}
