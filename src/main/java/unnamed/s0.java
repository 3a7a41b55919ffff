/*
 * The settings sections' entries (Kotlin's EnumEntries, a read-only list) under their obfuscated
 * name: one zr3 per Section, in Section's order.
 */
package unnamed;

import java.util.AbstractList;

public final class s0 extends AbstractList<zr3> {
    private final zr3[] entries;

    s0() {
        entries = new zr3[Section.ENTRIES.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new zr3(Section.ENTRIES.get(i));
        }
    }

    @Override
    public zr3 get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
