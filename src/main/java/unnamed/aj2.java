/*
 * Compose's Modifier under its obfuscated name. of() gives a Modifier as an aj2: itself when it is
 * one, else a view of it that folds, tests and chains as it does (the renderer stand-in reads
 * modifiers only through foldIn), which is also the bare-named Modifier. f chains another
 * modifier after it (then), as an aj2.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface aj2 extends Modifier {
    default aj2 f(Modifier other) {
        return of(then(other));
    }

    static aj2 of(Modifier modifier) {
        return modifier instanceof aj2 ? (aj2) modifier : new Wrapped(modifier);
    }

    final class Wrapped implements unnamed.Modifier {
        final Modifier inner;

        Wrapped(Modifier inner) {
            this.inner = inner;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return inner.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return inner.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return inner.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return inner.all(predicate);
        }
    }
}
