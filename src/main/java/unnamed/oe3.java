/*
 * An object reference a suspend frame keeps under its obfuscated name (kotlin's Ref.ObjectRef):
 * a holds the value.
 */
package unnamed;

public final class oe3 {
    public Object a;
}
