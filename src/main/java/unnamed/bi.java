/*
 * A small marker value of one kind (PlayerSetup keeps kind 3 as its clock state).
 */
package unnamed;

public final class bi {
    public final byte kind;

    public bi(byte kind) {
        this.kind = kind;
    }
}
