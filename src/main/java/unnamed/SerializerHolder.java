/*
 * Supplies the shared ValueBinderImpl instance; every call returns that same object.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueBinder serializer() {
        return ValueBinderImpl.INSTANCE;
    }
}
