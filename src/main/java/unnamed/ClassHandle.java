/*
 * A class as the database builder looks it up: the Java class, whether an object is an instance
 * of it, and its name for error messages.
 */
package unnamed;

public final class ClassHandle {
    public final Class<?> type;

    public ClassHandle(Class<?> type) {
        this.type = type;
    }

    public static ClassHandle of(Class<?> type) {
        return new ClassHandle(type);
    }

    public Class<?> javaClass() {
        return type;
    }

    public boolean matches(Object value) {
        return type.isInstance(value);
    }

    public String getSpecName() {
        return type.getCanonicalName();
    }
}
