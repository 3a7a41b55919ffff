/*
 * Part of an ImmutableList, shown without copying: length elements from offset on.
 */
package unnamed;

/**
 * Shows length elements of list, from offset on, as a list of its own without copying: get checks
 * the index against length, then reads list at index plus offset (offset 5, index 2 reads element
 * 7).
 */
public final class SubListView extends ImmutableList {
    public final ImmutableList list;
    public final int offset;
    public final int length;

    public SubListView(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public Object get(int index) {
        PlaylistHelper.Companion.checkElementIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public boolean isView() {
        // Reports that this list reads through to another list rather than holding its own
        // elements.
        return true;
    }
}
