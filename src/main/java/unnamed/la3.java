/*
 * A media period that loads progressively and posts its deferred steps (MediaPeriodTask runs
 * them): V is set when a retry is deferred, b0 once the period is released, A is the period's
 * callback, and B() finishes preparation once the tracks are known.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;

public abstract class la3 implements MediaPeriod {
    public boolean V;
    public boolean b0;
    public vp3 A;

    public abstract void B();
}
