/*
 * Kind of a catalogue item, stored by name in the kind columns: a live channel, a movie, or a
 * series episode (series themselves are rows of the series table).
 */
package unnamed;

public enum ItemKind {
    LIVE,
    MOVIE,
    SERIES_EPISODE
}
