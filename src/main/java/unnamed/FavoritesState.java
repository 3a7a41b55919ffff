/*
 * Immutable screen state for favourites. It holds an optional playlist id, loading flags, channel,
 * movie and series lists, a play permission, an optional full-screen snapshot and a focus key to
 * restore. The masked constructor builds initial states, and copy derives new ones, always
 * carrying over playlistId and noPlaylist. equals and hashCode cover all nine fields, so an
 * unchanged copy compares equal to its source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FavoritesState {

    /**
     * Nullable. Null is the default when mask bit 1 is set.
     */
    public final Long playlistId;

    public final boolean noPlaylist;

    public final boolean loaded;

    public final List channels;

    public final List movies;

    public final List series;

    public final boolean canPlay;

    /**
     * Nullable, and null in every state built by the masked constructor.
     */
    public final PlaybackSnapshot fullScreen;

    /**
     * Nullable, and null in every state built by the masked constructor.
     */
    public final String restoreFocusKey;

    /**
     * canPlay and channels under the names DispatchLambda kind 16 reads: whether the licence lets
     * an item open, and the items a chosen favourite's full-screen playback moves through.
     */
    public final boolean activated;

    public final List items;

    // Bits of mask select the default for the matching argument.
    public FavoritesState(Long playlistId, boolean noPlaylist, boolean loaded, boolean canPlay, int mask) {

        // The three lists are always hw0.j, and fullScreen and restoreFocusKey are always null.
        // The other arguments are used only when their bit is clear. Example: mask 0x41 gives
        // playlistId null and canPlay false, with noPlaylist and loaded taken from the arguments.
        this(
                (mask & 1) != 0 ? null : playlistId,
                (mask & 2) != 0 ? false : noPlaylist,
                (mask & 4) != 0 ? false : loaded,
                hw0.j,
                hw0.j,
                hw0.j,
                (mask & 0x40) != 0 ? false : canPlay,
                null,
                null
        );
    }

    /**
     * A set mask bit keeps the old field and a clear bit takes the argument. For loaded, a clear
     * bit 4 forces true instead. Example: mask 56 keeps all three lists, sets loaded to true, and
     * takes canPlay, fullScreen and restoreFocusKey from the arguments.
     */
    public static FavoritesState copy(
            FavoritesState state,
            ArrayList channels,
            ArrayList movies,
            ArrayList series,
            boolean canPlay,
            PlaybackSnapshot fullScreen,
            String restoreFocusKey,
            int mask
    ) {

        Long playlistId = state.playlistId;

        boolean noPlaylist = state.noPlaylist;

        boolean loaded = (mask & 4) != 0 ? state.loaded : true;

        List newChannels = (mask & 8) != 0 ? state.channels : channels;

        List newMovies = (mask & 16) != 0 ? state.movies : movies;

        List newSeries = (mask & 32) != 0 ? state.series : series;

        boolean newCanPlay = (mask & 64) != 0 ? state.canPlay : canPlay;

        fullScreen = (mask & 128) != 0 ? state.fullScreen : fullScreen;

        restoreFocusKey = (mask & 256) != 0 ? state.restoreFocusKey : restoreFocusKey;

        // These checks run after the choices are made, so a null list passed in is accepted when
        // its keep bit is set.
        state.getClass();

        newChannels.getClass();

        newMovies.getClass();

        newSeries.getClass();

        // The lists are stored as passed, with no copy made here.
        return new FavoritesState(playlistId, noPlaylist, loaded, newChannels, newMovies, newSeries, newCanPlay, fullScreen, restoreFocusKey);
    }

    /**
     * Reference fields, including the nullable ones, are compared with yv1.h; booleans are
     * compared directly.
     */
    public final boolean equals(Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof FavoritesState)) {

            return false;
        }

        FavoritesState that = (FavoritesState)other;

        if (!yv1.h(this.playlistId, that.playlistId)) {

            return false;
        }

        if (this.noPlaylist != that.noPlaylist) {

            return false;
        }

        if (this.loaded != that.loaded) {

            return false;
        }

        if (!yv1.h(this.channels, that.channels)) {

            return false;
        }

        if (!yv1.h(this.movies, that.movies)) {

            return false;
        }


        if (!yv1.h(this.series, that.series)) {

            return false;
        }

        if (this.canPlay != that.canPlay) {

            return false;
        }

        if (!yv1.h(this.fullScreen, that.fullScreen)) {

            return false;
        }

        return yv1.h(this.restoreFocusKey, that.restoreFocusKey);
    }

    public final int hashCode() {

        Long id = this.playlistId;

        // Fields are folded in with multiplier 31 in declaration order, through xr2 helpers. A
        // null playlistId, fullScreen or restoreFocusKey contributes 0.
        int result = xr2.d(xr2.c(xr2.c(xr2.c(xr2.d(xr2.d((id == null ? 0 : id.hashCode()) * 31, 31, this.noPlaylist),
                31, this.loaded), 31, this.channels), 31, this.movies), 31, this.series), 31, this.canPlay);

        PlaybackSnapshot snapshot = this.fullScreen;

        result = (result + (snapshot == null ? 0 : snapshot.hashCode())) * 31;

        String focusKey = this.restoreFocusKey;

        return result + (focusKey != null ? focusKey.hashCode() : 0);
    }

    public final String toString() {

        StringBuilder builder = new StringBuilder("FavoritesState(playlistId=");

        builder.append(this.playlistId);

        builder.append(", noPlaylist=");

        builder.append(this.noPlaylist);

        builder.append(", loaded=");

        builder.append(this.loaded);

        builder.append(", channels=");

        builder.append(this.channels);

        builder.append(", movies=");

        builder.append(this.movies);

        builder.append(", series=");

        builder.append(this.series);

        builder.append(", canPlay=");

        builder.append(this.canPlay);

        builder.append(", fullScreen=");

        builder.append(this.fullScreen);

        builder.append(", restoreFocusKey=");

        // t83.m appends the focus key and the closing parenthesis, then returns the text.
        return t83.m(builder, this.restoreFocusKey, ")");
    }

    public FavoritesState(
            Long playlistId,
            boolean noPlaylist,
            boolean loaded,
            List channels,
            List movies,
            List series,
            boolean canPlay,
            PlaybackSnapshot fullScreen,
            String restoreFocusKey
    ) {
        this.playlistId = playlistId;

        this.noPlaylist = noPlaylist;

        this.loaded = loaded;

        this.channels = channels;

        this.movies = movies;

        this.series = series;

        this.canPlay = canPlay;

        this.fullScreen = fullScreen;

        this.restoreFocusKey = restoreFocusKey;

        this.activated = canPlay;

        this.items = channels;

    }



}
