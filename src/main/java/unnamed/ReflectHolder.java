/*
 * A bound reference to a property without arguments (Kotlin's PropertyReference0): its
 * receiver, owner class, name, signature and flags. Reading the property (get) is invoking the
 * reference; its reflected form is whatever asDescriptor gives.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KCallable;

public abstract class ReflectHolder extends PropertyReference0 implements Descriptor {
    public ReflectHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract Descriptor asDescriptor();

    @Override
    public Object get() {
        return invoke();
    }

    @Override
    protected KCallable computeReflected() {
        return asDescriptor();
    }
}
