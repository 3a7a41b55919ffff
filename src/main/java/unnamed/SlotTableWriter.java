/*
 * The slot table a change-list step (see ChangeOperation) may write; the real runtime keeps its
 * own, and the steps of the first commit that are in the build do not write it.
 */
package unnamed;

public final class SlotTableWriter {
}
