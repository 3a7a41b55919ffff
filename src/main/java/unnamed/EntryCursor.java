/*
 * Where a walk over a LinkedEntries stands: the index of the value it yielded last, so that the
 * value can be removed there.
 */
package unnamed;

public class EntryCursor {
    public int index = -1;
}
