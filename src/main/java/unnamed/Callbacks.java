/*
 * Callback contract where only close must be implemented; the event, position, priority and chunk
 * hooks default to doing nothing or returning zero.
 */
package unnamed;

public interface Callbacks {
    default void onEvent(Event e) {
    }

    default long getPosition(int chunk) {
        return 0L;
    }

    default int getPriority() {
        return 0;
    }

    default void onChunk(int chunk, long elapsed) {
    }

    void close();
}
