/*
 * PlayerSetup's listener handler: a Media3 ListenerSet on the builder's looper and clock, calling
 * the iteration-finished event after each round.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.util.ListenerSet;

public final class sm0 {
    public final ListenerSet listeners;

    public sm0(Looper looper, wi4 clock, l34 iterationFinished) {
        this.listeners = new ListenerSet(looper, clock, iterationFinished);
    }
}
