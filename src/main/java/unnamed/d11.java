/*
 * The state of a RecyclerView's fast scrollbars (as RecyclerView's own FastScroller keeps it), which
 * ScrollbarScrollListener updates on each scroll: s is the view, q and r its width and height,
 * a the shortest extent that shows a bar, t and u whether the vertical and horizontal bars are
 * needed, l and k the vertical thumb's centre and length, o and n the horizontal thumb's, v the
 * scrollbar state (0 hidden, 1 visible). d(state) sets the state and asks the view to redraw.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class d11 {
    public final RecyclerView s;
    public final int a;
    public int q;
    public int r;
    public boolean t;
    public boolean u;
    public int l;
    public int k;
    public int o;
    public int n;
    public int v;

    public d11(RecyclerView recyclerView, int minimumRange) {
        this.s = recyclerView;
        this.a = minimumRange;
    }

    public void d(int state) {
        this.v = state;
        s.invalidate();
    }
}
