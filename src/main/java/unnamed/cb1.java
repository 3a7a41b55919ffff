/*
 * A one-argument function under its obfuscated name: a(o) is the call, and invoke hands on to it
 * so a cb1 is also Kotlin's Function1 (a ComposeFunction).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface cb1 extends ComposeFunction {
    Object a(Object o);

    @Override
    default Object invoke(Object o) {
        return a(o);
    }
}
