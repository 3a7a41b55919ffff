/*
 * An index sent through an EventQueue.
 */
package unnamed;

public final class IndexEvent {
    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
