/*
 * A source of strings held as a collection (b), such as ComposeRenderUtils.ofSingleton makes.
 */
package unnamed;

import java.util.Collection;

public final class a8 implements mc0 {
    public final Collection b;

    public a8(Collection b) {
        this.b = b;
    }
}
