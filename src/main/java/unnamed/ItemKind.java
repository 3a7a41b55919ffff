/*
 * Kind of a catalogue item, stored by name in the kind columns: a live channel, a movie, or a
 * series episode (series themselves are rows of the series table).
 */
package unnamed;

public enum ItemKind {
    LIVE,
    MOVIE,
    SERIES_EPISODE;

    /** The kinds under the names a preview card gives them (LoadContentCoroutine's MediaKind): a
     * channel is LIVE; a series and its episodes are SERIES_EPISODE, the kind a series' favourite
     * and its episodes' rows carry. Aliases, not entries: values() and the stored names stay. */
    public static final ItemKind CHANNEL = LIVE;
    public static final ItemKind SERIES = SERIES_EPISODE;
    public static final ItemKind EPISODE = SERIES_EPISODE;
}
