/*
 * What ImportStateCollector reads from the playlists' side besides the flows it combines: the time
 * zone the last sync date is shown in.
 */
package unnamed;

import java.time.ZoneId;

public final class ImportRepository {
    public final ZoneId zoneId;

    public ImportRepository(ZoneId zoneId) {
        this.zoneId = zoneId;
    }
}
