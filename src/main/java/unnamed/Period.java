/*
 * A reusable Media3 Timeline.Period that lookups fill in (Media3's Period class is final, so this
 * holds one).
 */
package unnamed;

public final class Period {
    public final androidx.media3.common.Timeline.Period period = new androidx.media3.common.Timeline.Period();
}
