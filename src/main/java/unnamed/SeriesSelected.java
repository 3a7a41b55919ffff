/*
 * A series card clicked: the series' detail opens (DispatchLambda kind 23).
 */
package unnamed;

public final class SeriesSelected implements NavEvent {
    public final SeriesEntity series;

    public SeriesSelected(SeriesEntity series) {
        this.series = series;
    }
}
