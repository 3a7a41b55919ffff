/*
 * Tracks a nested position as a stack of entries with a parallel array of per-level indices, and
 * renders it as a path string starting with "$". A PathNode entry renders as ".name" for non-list
 * kinds or "[index]" for lists, and other entries render as quoted keys, apart from two marker
 * values. depth is -1 when the stack is empty.
 */
package unnamed;

import java.util.Arrays;

public final class PathTracker {
    public Object[] stack;
    /**
     * A value of -1 marks a level with no element visited yet, and getPath skips such levels.
     */
    public int[] indices;
    public int depth;
    public final short tag;
    public final boolean lenient;

    public PathTracker(ItemOptions options) {
        this.tag = options.tag;
        this.lenient = options.lenient;
        this.stack = new Object[8];
        int[] indices = new int[8];
        for (int i = 0; i < 8; i++) {
            indices[i] = -1;
        }
        this.indices = indices;
        this.depth = -1;
    }

    public final String getPath() {
        StringBuilder path = new StringBuilder("$");
        // depth indexes the top entry, so depth + 1 entries are walked; an empty tracker gives
        // just "$".
        int baseCount = depth + 1;
        for (int i = 0; i < baseCount; i++) {
            Object stackItem = stack[i];
            if (!(stackItem instanceof PathNode)) {
                // BOUNDS_TYPE_28 appends a placeholder text, and BOUNDS_TYPE_29 appends nothing.
                if (stackItem == WindowBoundsType.BOUNDS_TYPE_28) {
                    path.append("[<debug info disabled>]");
                } else if (stackItem != WindowBoundsType.BOUNDS_TYPE_29) {
                    path.append("['");
                    path.append(stackItem);
                    path.append("']");
                }
            } else {
                PathNode node = (PathNode) stackItem;
                boolean isArrayKind = Intrinsics.areEqual(node.getKind(), ArrayKind.LIST);
                int pathIndex = this.indices[i];
                if (!isArrayKind) {
                    if (pathIndex >= 0) {
                        path.append(".");
                        path.append(node.getName(pathIndex));
                    }
                } else if (pathIndex != -1) {
                    path.append("[");
                    path.append(this.indices[i]);
                    path.append("]");
                }
            }
        }
        return path.toString();
    }

    public final void growStack() {
        // The new capacity is twice the depth, for example depth 8 gives 16 slots.
        int oldStack = depth << 1;
        stack = Arrays.copyOf(stack, oldStack);
        // New slots start at -1 so they count as unvisited.
        int[] newEntries = new int[oldStack];
        for (int i = 0; i < oldStack; i++) {
            newEntries[i] = -1;
        }
        ArrayUtil.copyInto(0, 0, 14, indices, newEntries);
        indices = newEntries;
    }

    @Override
    public final String toString() {
        return getPath();
    }
}
