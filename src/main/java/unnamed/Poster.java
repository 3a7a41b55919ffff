/*
 * A Runnable posted to a handler: it runs a view's held update (UpdatingView.target); kind 7 is
 * the only kind made.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Poster implements Runnable {
    public final Function0 target;

    public Poster(Function0 target, byte kind) {
        this.target = target;
    }

    @Override
    public void run() {
        target.invoke();
    }
}
