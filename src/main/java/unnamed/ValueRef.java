/*
 * A mutable cell holding one value, shared between a lambda and the code that made it (Kotlin's
 * Ref.ObjectRef).
 */
package unnamed;

public class ValueRef {
    public Object value;
}
