/*
 * The Kotlin class of a Java class (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass), as a
 * class literal of compiled Kotlin gives it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KClassFactory {
    private KClassFactory() {
    }

    public static KClass get(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
