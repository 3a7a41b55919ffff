/*
 * An event handed to each listener of a Media3 ListenerSet (ListenerSet.Event): invoke(listener)
 * tells one listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public interface OperatorLong extends ListenerSet.Event {
}
