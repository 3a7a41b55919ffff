/*
 * Something that keeps a position given to it as one packed long (ChainNode stores it).
 */
package unnamed;

public interface PositionHolder {
    void setPosition(long position);
}
