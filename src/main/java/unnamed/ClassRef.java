/*
 * The Kotlin class of a Java class (kotlin's JvmClassMappingKt.getKotlinClass).
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassRef {
    private ClassRef() {
    }

    public static <T> KClass<T> of(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
