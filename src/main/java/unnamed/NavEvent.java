/*
 * What a click on a home card asks for (DispatchLambda kind 23 maps it to a route behind the
 * licence gate): open a channel on the live screen (ChannelSelected), a movie's or a series' detail
 * (MovieSelected, SeriesSelected), the list of a "see all" card's group (PlaylistSelected), or play
 * an item full screen over the keys of its row (ItemSelected).
 */
package unnamed;

public interface NavEvent {
}
