/*
 * The main dispatcher's loader under an obfuscated name (kotlinx-coroutines' MainDispatcherLoader):
 * a.o is the main thread's immediate dispatcher as a context; on a machine without one (no
 * Android main looper) it is the empty context, as the view-model scope then uses.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class vc2 {
    public static final vc2 a = new vc2();

    public final be0 o;

    private vc2() {
        be0 immediate;
        try {
            immediate = be0.of(Dispatchers.getMain().getImmediate());
        } catch (lr2 | IllegalStateException | UnsupportedOperationException e) {
            immediate = fw0.j;
        }
        this.o = immediate;
    }
}
