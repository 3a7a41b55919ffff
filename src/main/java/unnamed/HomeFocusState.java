/*
 * The home screen's rows as ScreenContentLambda reads them from its second holder: the home view
 * model's state (ContentState: the playlist, its sections, the featured movie, whether loaded)
 * and the card the focus is on (HomeViewModel.onCardFocused), null until one gets it.
 */
package unnamed;

import sn.webntic.sunuplayer.ui.home.HomeCard;

public final class HomeFocusState {
    public final ContentState feed;
    public final HomeCard focused;

    public HomeFocusState(ContentState feed, HomeCard focused) {
        this.feed = feed;
        this.focused = focused;
    }
}
