/*
 * A view that passes key-down and key-up events, each wrapped in a KeyEventWrapper, to optional
 * handlers and returns the handler's Boolean result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;

public final class KeyListenerView extends BaseView implements KeyEventListener {
    public Function1 downHandler;
    public Function1 upHandler;

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        Function1 handler = this.downHandler;
        // With no handler set, the event is answered with false.
        if (handler != null) {
            // The handler must return a Boolean; another type throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            return ((Boolean) handler.invoke(new KeyEventWrapper(event))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        Function1 handler = this.upHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new KeyEventWrapper(event))).booleanValue();
        }
        return false;
    }
}
