/*
 * Makes a value on first use for a lazy holder; the kind says which. Kind 15: a Handler on the
 * main looper (the handler a drawable painter posts its drawable's scheduled frames to).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0 {
    private final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 15) {
            return new Handler(Looper.getMainLooper());
        }
        throw new IllegalStateException("no value of kind " + kind);
    }
}
