/*
 * The Kotlin class of a Java class (kotlin's JvmClassMappingKt.getKotlinClass), and Kotlin's
 * reflection factory (kotlin.jvm.internal.Reflection's).
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class ClassRef {
    /** The factory of reflected references; property references check it before handing themselves out. */
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ClassRef() {
    }

    public static <T> KClass<T> of(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
