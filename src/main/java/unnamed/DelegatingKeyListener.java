/*
 * Wraps another key listener and intercepts two delete key codes on key down. Every other call
 * goes straight to the wrapped listener, and its result is returned unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        delegate.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        // 67 is KEYCODE_DEL and 112 is KEYCODE_FORWARD_DEL. Both go to KeyEventHelper.handleKey,
        // with false for backward delete and true for forward delete. Any other code skips the
        // helper and evaluates to false.
        if ((i != 67 ? i != 112 ? false : KeyEventHelper.handleKey(editable, keyEvent, true) : KeyEventHelper.handleKey(editable, keyEvent, false))) {
            // When the helper handles the key, meta state is adjusted as for a normal keypress,
            // and the delegate never sees the event.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else if (delegate.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        } else {
            return false;
        }
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
