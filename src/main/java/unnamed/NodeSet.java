/*
 * A set of modifier nodes (compose-ui keeps the focus nodes to invalidate in a MutableScatterSet):
 * a MutableScatterSet whose slot arrays are published as elements and metadata after every change,
 * so a caller can sweep them as ScatterSet's own forEach does (a metadata byte below 0x80 marks an
 * occupied slot).
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public final class NodeSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>(0);
    public Object[] elements;
    public long[] metadata;

    public NodeSet() {
        publish();
    }

    private void publish() {
        elements = set.elements;
        metadata = set.metadata;
    }

    public boolean add(Object node) {
        boolean added = set.add(node);
        publish();
        return added;
    }

    public boolean contains(Object node) {
        return set.contains(node);
    }

    public boolean remove(Object node) {
        boolean removed = set.remove(node);
        publish();
        return removed;
    }

    public void clear() {
        set.clear();
        publish();
    }
}
