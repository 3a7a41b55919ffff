/*
 * Kotlin reflection under an obfuscated name: a(class) is the class's KClass (its text is
 * "class <name>").
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class pe3 {
    private pe3() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
