/*
 * The short name of Media3's ListenerSet.IterationFinishedEvent: called for each listener after a
 * round of events with the round's event flags.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public interface l34 extends ListenerSet.IterationFinishedEvent {
}
