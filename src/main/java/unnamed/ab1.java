/*
 * A function without arguments under its obfuscated name: b() is the call, and invoke hands on to
 * it so an ab1 is also Kotlin's Function0 (a click, an action, a supplier).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ab1 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
