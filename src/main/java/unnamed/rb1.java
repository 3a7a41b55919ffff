/*
 * A composable block of three arguments under an obfuscated name (Kotlin's Function3: a scope or
 * modifier, the composer and the changed flags): f(a, b, c) is the call, and invoke hands on to
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface rb1 extends Function3 {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
