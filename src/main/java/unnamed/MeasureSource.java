/*
 * What a lazy grid's layout tells the code that fetches items beyond the visible ones, under the
 * names GridMeasure gives it (compose-foundation's LazyLayoutBeyondBoundsState, as
 * BeyondBoundsInfo is under other names).
 */
package unnamed;

public interface MeasureSource {
    int getColumnCount();

    int getFirstIndex();

    boolean hasItems();

    int getRowCount();

    int getItemCount();
}
