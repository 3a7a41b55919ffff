/*
 * A box for one int that several steps share (kotlin's Ref.IntRef, serialisable like it):
 * FetchCountTask writes its count into it and CacheFetchCoroutine reads it back; 0 at first.
 */
package unnamed;

public final class IntHolder implements java.io.Serializable {
    public int value;
}
