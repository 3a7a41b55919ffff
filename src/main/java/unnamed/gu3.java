/*
 * A slot table's groups under an obfuscated name (compose-runtime's SlotTable, read by
 * ComposeRenderUtils.collectLeaves): b holds five ints per group (key, info, parent, size with
 * itself, data anchor) and c the slots. A group is a node when bit 30 of its info is set; n gives
 * the node, the first slot of its data.
 */
package unnamed;

public final class gu3 {
    static final int NODE_BIT = 0x40000000;

    public final int[] b;
    public final Object[] c;

    public gu3(int[] b, Object[] c) {
        this.b = b;
        this.c = c;
    }

    public boolean l(int group) {
        return (b[group * 5 + 1] & NODE_BIT) != 0;
    }

    public Object n(int group) {
        return l(group) ? c[b[group * 5 + 4]] : null;
    }
}
