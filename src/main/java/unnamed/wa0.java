/*
 * Coroutine-context arithmetic under an obfuscated name: X is one context plus another
 * (CoroutineContext.plus), the later one's elements winning.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class wa0 {
    private wa0() {
    }

    public static be0 X(CoroutineContext first, CoroutineContext second) {
        return be0.of(first.plus(second));
    }
}
