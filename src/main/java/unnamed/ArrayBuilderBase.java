/*
 * Growable primitive array builder: subclasses keep a buffer, grow it on demand and copy out the
 * slots in use.
 */
package unnamed;

public abstract class ArrayBuilderBase {
    public abstract Object copyData();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
