/*
 * Kotlin's Ref.ObjectRef under the name some decompiled files give it: the mutable cell ValueRef
 * (value), shared between a lambda or suspended frame and the code that made it.
 */
package unnamed;

public class ObjectRef extends ValueRef {
}
