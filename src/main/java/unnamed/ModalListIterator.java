/*
 * Walks a List using one of two cursor conventions, chosen once by mode, and applies next,
 * previous, add, remove and set directly to the backing list. In mode 0 the cursor holds the index
 * of the current element; in mode 1 it holds the index of the next element, as
 * java.util.ListIterator does. Every method switches on mode, so the index arithmetic of the two
 * branches differs by one. There is no modification count, so changes made to the list elsewhere
 * are not detected.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableListIterator;

public final class ModalListIterator implements ListIterator, KMutableListIterator {
    public final byte mode;
    public final List list;
    public int cursor;

    // In mode 0 the cursor rests on the element last returned by next()
    public ModalListIterator(List list, int cursor, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.list = list;
                this.cursor = cursor;
                return;
            default:
                this.list = list;
                // Any mode other than 1 stores the index one before the start. A start of 0
                // becomes -1, so the first next() in mode 0 increments to 0 and reads element 0.
                this.cursor = cursor - 1;
                return;
        }
    }

    @Override
    public final void add(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 inserts after the current element and moves onto the inserted one. The
                // other mode inserts at the cursor and steps past it, so next() still returns the
                // element that followed.
                this.list.add(++this.cursor, obj);

                break;
            default:
                this.list.add(this.cursor++, obj);
        }
    }



    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // In mode 0 a next element exists only while the cursor is below the last index.
                // For size 3, next() is allowed while the cursor is -1, 0 or 1.
                if (this.cursor < this.list.size() - 1) {
                    return true;
                }
                break;
            default:
                if (this.cursor < this.list.size()) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                if (this.cursor >= 0) {
                    return true;
                }
                break;
            default:
                if (this.cursor > 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return this.list.get(++this.cursor);
            default:
                return this.list.get(this.cursor++);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                break;
            default:
                return this.cursor;
        }
        return this.cursor + 1;
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                return this.list.get(this.cursor--);
            default:
                return this.list.get(--this.cursor);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                break;
            default:
                return this.cursor - 1;
        }
        return this.cursor;
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                // Removing the current element shifts the following one into its slot, so stepping
                // back keeps next() returning that element.
                this.list.remove(this.cursor);
                this.cursor--;

                break;
            default:
                this.list.remove(--this.cursor);
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.mode) {
            case 0:
                break;
            default:
                this.list.set(this.cursor - 1, obj);
                return;
        }
        this.list.set(this.cursor, obj);
    }

}
