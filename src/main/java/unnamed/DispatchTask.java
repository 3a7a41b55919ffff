/*
 * Runs one of many small, unrelated actions on a single argument, chosen by the opcode fixed at
 * construction, so each instance always performs the same branch. The actions include deleting
 * rows whose playlistId is negative from the items or epg table through a prepared statement,
 * warning about deactivated tree nodes, mapping catalog rows to fixed strings, formatting a byte
 * as hex, building continue-watching entries from a resume position, and passing a value to every
 * registered write observer. Any Throwable, including checked ones such as the IOException from
 * canonical path lookup, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public final class DispatchTask implements Function1 {
    /**
     * Selects the branch in invoke; any value not matched by cases 0 to 28 takes the default
     * branch.
     */
    public final byte opcode;

    public DispatchTask(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            Unit unit;
            TreeNode treeNode;
            switch (this.opcode) {
                case 0:

                    Connection it = (Connection) arg;
                    // getClass throws NullPointerException on a null argument, so it works as a
                    // non-null check before the statement is prepared.
                    it.getClass();
                    ResultStatement statement =
                            it.prepare("DELETE FROM items WHERE playlistId < 0");
                    try {
                        statement.step();
                        unit = Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }

                    return unit;
                case 1:
                    Connection it2 = (Connection) arg;
                    it2.getClass();
                    ResultStatement statement2 =
                            it2.prepare("DELETE FROM epg WHERE playlistId < 0");
                    try {
                        statement2.step();
                        unit = Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }

                    return unit;
                case 2:

                    ((Long) arg).getClass();
                    return Unit.INSTANCE;
                case 3:

                    ((Long) arg).getClass();
                    return Unit.INSTANCE;
                case 4:
                    TreeElement treeElement = (TreeElement) arg;
                    // Only TreeNode instances can trigger the warning; other elements map to null
                    // and pass silently.
                    if (treeElement instanceof TreeNode) {
                        treeNode = (TreeNode) treeElement;
                    } else {
                        treeNode = null;
                    }
                    if (treeNode != null && treeNode.deactivated) {
                        Logger.warn("Apply is called on deactivated node " + treeElement);
                    }

                    return Unit.INSTANCE;
                case 5:

                    // True for every item except a Placeholder; a null argument also gives true,
                    // because instanceof is false for null.
                    return !((ViewItem) arg instanceof Placeholder);
                case 6:
                    Event event = (Event) arg;
                    return Unit.INSTANCE;
                case 7:

                    ContextElement contextElement = (ContextElement) arg;
                    // Returns the same object typed as ContextHolder, or null for any other
                    // element.
                    return contextElement instanceof ContextHolder
                            ? (ContextHolder) contextElement
                            : null;
                case 8:
                    Request request = (Request) arg;
                    // The result depends only on the fixed spec, not on the request; opcode 9
                    // hashes the same spec with hashOfAll instead.
                    return HashUtils.hashOf(SpecFactory.create(700, 6, null));
                case 9:
                    Request request2 = (Request) arg;
                    return HashUtils.hashOfAll(SpecFactory.create(700, 6, null));
                case 10:
                    Byte value = (Byte) arg;
                    value.byteValue();
                    // %02x pads to two lowercase digits, so byte 10 gives "0a"; Formatter treats a
                    // negative Byte as unsigned, so -1 gives "ff".
                    return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                case 11:

                    return TypeUtil.describe(arg);
                case 12:
                    Event event2 = (Event) arg;
                    return Unit.INSTANCE;
                case 13:

                    ((CatalogItem) arg).getClass();
                    return "channel";
                case 14:

                    ((CatalogItem) arg).getClass();
                    return "poster";
                case 15:

                    ((SeriesEntity) arg).getClass();
                    return "poster";
                case 16:
                    androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope source = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) arg;
                    source.getClass();
                    // The span covers the whole line: GridItemSpan of the scope's maxLineSpan,
                    // boxed; the source argument is also null-checked.
                    long l =
                            androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(source.getMaxLineSpan());
                    return ComposeValues.gridItemSpan(l);
                case 17:

                    ((Long) arg).getClass();
                    return Unit.INSTANCE;
                case 18:
                    File file = (File) arg;
                    file.getClass();
                    // Canonicalising resolves relative paths and links, so one file reached by
                    // different paths yields the same key; an IOException here is rethrown by the
                    // catch below.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new LockedCounter(absolutePath);
                case 19:
                    Event event3 = (Event) arg;
                    return Unit.INSTANCE;
                case 20:
                    Event event4 = (Event) arg;
                    return Unit.INSTANCE;
                case 21:
                    Lifecycle lifecycle = (Lifecycle) arg;
                    return Unit.INSTANCE;
                case 22:
                    Lifecycle lifecycle2 = (Lifecycle) arg;
                    return Unit.INSTANCE;
                case 23:
                    // Observers run while the lock is held, and size is read once, so entries
                    // appended during the loop are not visited.
                    synchronized (SnapshotGlobals.lock) {
                        List observers = SnapshotGlobals.writeObservers;
                        int size = observers.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) observers.get(i)).invoke(arg);
                        }
                    }

                    return Unit.INSTANCE;
                case 24:

                    ((Long) arg).getClass();
                    return Unit.INSTANCE;
                case 25:

                    ((Long) arg).getClass();
                    return Unit.INSTANCE;
                case 26:

                    ((Long) arg).getClass();
                    return Unit.INSTANCE;
                case 27:
                    ResumeItem resumeItem = (ResumeItem) arg;
                    resumeItem.getClass();
                    String key = resumeItem.key;
                    long position = resumeItem.position;
                    long duration = resumeItem.duration;
                    Float f = null;
                    // Progress exists only when duration is positive, which avoids dividing by
                    // zero; position 30000 with duration 120000 gives 0.25, and a position past
                    // the duration clamps to 1.0.
                    if (duration > 0)
                        f = CommonUtils.coerceIn(((float) position) / ((float) duration), 0.0f, 1.0f);

                    CatalogItem item = resumeItem.item;
                    ItemKind kind2 = resumeItem.kind;
                    // A movie entry needs a non-null catalog item, an episode entry does not, and
                    // every other kind gives null; both ids combine "continue:" with the key.
                    return kind2 == ItemKind.MOVIE && item != null
                            ? new MovieContinueItem(
                            TextHelpers.format("continue:", key),
                            item, f)
                            : kind2 == ItemKind.SERIES_EPISODE
                            ? new SeriesContinueItem(TextHelpers.format("continue:", key), resumeItem, f)
                            : null;

                case 28:
                    IdentifiedItem identifiedItem = (IdentifiedItem) arg;
                    identifiedItem.getClass();
                    return identifiedItem.getId();
                default:
                    // A non-null argument gives 300 and null gives 0.
                    return (IdentifiedItem) arg != null ? 300L : 0L;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
