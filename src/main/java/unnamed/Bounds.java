/*
 * The bounds of a placed layout: the root position of a local point (packed float x and y) and its
 * size (packed int width and height).
 */
package unnamed;

public interface Bounds {
    long toRoot(long localOffset);

    long size();
}
