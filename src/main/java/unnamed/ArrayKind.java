/*
 * The structure kind of lists (kotlinx-serialization's StructureKind.LIST), which PathTracker
 * renders as "[index]".
 */
package unnamed;

import kotlinx.serialization.descriptors.StructureKind;

public final class ArrayKind {
    public static final StructureKind.LIST LIST = StructureKind.LIST.INSTANCE;

    private ArrayKind() {
    }
}
