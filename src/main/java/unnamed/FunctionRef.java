/*
 * A Kotlin function reference bound to a receiver (owner class, name and JVM signature kept for
 * reflection), as the compiler makes for `receiver::function`. The byte is the builder's tag.
 * Invoked without arguments it calls the named method of the owner class on the receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionRef extends FunctionReferenceImpl implements Function0 {
    private final Class owner;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.owner = owner;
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
