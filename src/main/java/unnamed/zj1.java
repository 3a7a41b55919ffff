/*
 * A card of a home row (HomeFeedTask calls it FeedCard): a channel (uj1), a movie (wj1), a
 * continue-watching entry (vj1), a series (yj1) or a row's "see all" card (xj1). Its id is unique in
 * the row.
 */
package unnamed;

import sn.webntic.sunuplayer.ui.home.HomeCard;

public interface zj1 extends HomeCard {
}
