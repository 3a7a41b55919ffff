/*
 * A Saver (androidx.compose.runtime.saveable) made of a save and a restore function, by kind.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapts a pair of Kotlin functions to Compose's Saver interface. save passes the scope and value
 * to the two-argument function, and restore passes the saved form to the one-argument function.
 * Each returns that function's result unchanged.
 */
public final class SaverPair implements Saver {
    public final Function2 save;
    public final Function1 restore;
    public final byte kind;

    public SaverPair(Function2 save, Function1 restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
