/*
 * A bound function reference of one argument (`receiver::name`, e.g. a view model's
 * onCardFocused or selectPlaylist), seen as a cb1: calling it calls the owner class's one-argument
 * method of that name on the receiver with the argument (a boxed number for a primitive one).
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UnaryMethodRef extends FunctionReferenceImpl implements cb1, bc1 {
    private final Class owner;

    public UnaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.owner = owner;
    }

    @Override
    public Object a(Object argument) {
        try {
            for (Method method : owner.getMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                    return method.invoke(getBoundReceiver(), argument);
                }
            }
            throw new NoSuchMethodException(getName());
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
