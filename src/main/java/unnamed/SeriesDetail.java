/*
 * A series as get_series_info gives it (XtreamConverter case 26): its info, its seasons and all
 * its episodes.
 */
package unnamed;

import java.util.List;

public final class SeriesDetail {
    public final SeriesInfo info;
    public final List<Season> seasons;
    public final List<Episode> episodes;

    public SeriesDetail(SeriesInfo info, List<Season> seasons, List<Episode> episodes) {
        this.info = info;
        this.seasons = seasons;
        this.episodes = episodes;
    }
}
