/*
 * A box for one value that several steps share (kotlin's Ref.ObjectRef, serialisable like it):
 * CacheFetchCoroutine's recovery writes the resumed value into it and reads it back; empty (null)
 * at first.
 */
package unnamed;

public final class ObjectHolder implements java.io.Serializable {
    public Object value;
}
