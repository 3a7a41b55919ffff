/*
 * DispatchTask 27, the home "continue" row rule: a movie needs its catalogue item, an episode does
 * not, other kinds give no card; progress is position / duration clamped to 0..1, null without a
 * duration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DispatchTaskTest {
    private static Object card(CatalogItem item, ItemKind kind, long position, long duration) {
        return new DispatchTask((byte) 27).invoke(new ResumeItem(item, "k1", "T", kind, null, null, position, duration, 0L));
    }

    @Test
    public void continueCards() {
        CatalogItem movie = new CatalogItem(1, 1, ItemKind.MOVIE, "M", "u", "g", null, null, null, null, null, null, "k1", 0, null, null);
        MovieContinueItem m = (MovieContinueItem) card(movie, ItemKind.MOVIE, 30000, 120000);
        assertEquals("continue:k1", m.getId());
        assertEquals(0.25f, m.progress, 0f);
        assertEquals(1.0f, ((MovieContinueItem) card(movie, ItemKind.MOVIE, 200000, 120000)).progress, 0f);
        assertNull(card(null, ItemKind.MOVIE, 1, 2));
        assertNull(((SeriesContinueItem) card(null, ItemKind.SERIES_EPISODE, 5, 0)).progress);
        assertNull(card(movie, ItemKind.LIVE, 1, 2));
    }
}
