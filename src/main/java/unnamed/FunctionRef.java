/*
 * A Kotlin function reference bound to a receiver (owner class, name and JVM signature kept for
 * reflection), as the compiler makes for `receiver::function`. The byte is the builder's tag.
 * Invoked without arguments it calls the named method of the owner class on the receiver; called
 * with one argument (a, as a cb1) it calls the named one-parameter method with it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionRef extends FunctionReferenceImpl implements Function0, cb1, bc1 {
    private final Class owner;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.owner = owner;
    }

    @Override
    public Object a(Object argument) {
        return callWith(new Object[] {argument});
    }

    // The named method of the owner class with as many parameters as arguments, on the receiver.
    protected Object callWith(Object[] arguments) {
        try {
            for (java.lang.reflect.Method method : owner.getMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == arguments.length) {
                    return method.invoke(getBoundReceiver(), arguments);
                }
            }
            throw new NoSuchMethodException(getName());
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke() {
        try {
            return owner.getMethod(getName()).invoke(getBoundReceiver());
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
