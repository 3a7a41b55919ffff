/*
 * One line of a lazy grid: the index of its first item and the span of each of its items
 * (DateValue), as Grid.lineAt gives it (DispatchLambda kind 26).
 */
package unnamed;

import java.util.List;

public final class PageResult {
    public final int firstIndex;
    public final List spans;

    public PageResult(int firstIndex, List spans) {
        this.firstIndex = firstIndex;
        this.spans = spans;
    }
}
