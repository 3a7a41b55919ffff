/*
 * Gives a rectangle on demand (a RawRect, or null when there is none).
 */
package unnamed;

public interface RectProvider {
    Object getRect();
}
