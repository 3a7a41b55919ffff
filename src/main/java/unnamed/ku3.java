/*
 * A slot table writer under an obfuscated name (compose-runtime's SlotWriter): c holds the slots
 * with a gap of gapLength free places starting at gapStart; g turns a slot's index into its place
 * in c (past the gap for indices at or after it).
 */
package unnamed;

public final class ku3 {
    public final Object[] c;
    public final int gapStart;
    public final int gapLength;

    public ku3(Object[] c, int gapStart, int gapLength) {
        this.c = c;
        this.gapStart = gapStart;
        this.gapLength = gapLength;
    }

    public int g(int index) {
        return index < gapStart ? index : index + gapLength;
    }
}
