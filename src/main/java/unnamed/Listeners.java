/*
 * A context's listeners (DispatchLambda kind 6 adds the Listener3 it registers).
 */
package unnamed;

import java.util.ArrayList;

public final class Listeners {
    public final ArrayList<Object> items = new ArrayList<>();
}
