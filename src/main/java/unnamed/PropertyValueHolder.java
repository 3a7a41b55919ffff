/*
 * Reflective property reference that, when invoked, resolves a value from its receiver according
 * to kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PropertyValueHolder extends ReflectHolder implements ClassRefSource, Function0 {
    public final byte kind;

    public PropertyValueHolder(Object k, Class d, String g, String h, int i, byte kind) {
        super(k, d, g, h, i);
        this.kind = kind;
    }

    @Override
    public final Object invoke() { return resolveValue(); }

    @Override
    public final Descriptor asDescriptor() { ClassRef.factory.getClass(); return this; }

    /**
     * Kinds 0 and 1 both read the receiver as a ReadOnlyState; any other kind returns the simple
     * name of the receiver's class.
     */
    public final Object resolveValue() {
        byte b = this.kind;
        Object k = this.receiver;
        switch (b) {
            case 0: return ((ReadOnlyState) k).getValue();
            case 1: return ((ReadOnlyState) k).getValue();
            default: return k.getClass().getSimpleName();
        }
    }
}
