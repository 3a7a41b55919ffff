/*
 * A RecyclerView scroll listener that only needs the view: every scroll is handed to a(view).
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class yd3 extends RecyclerView.OnScrollListener {
    public abstract void a(RecyclerView recyclerView);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        a(recyclerView);
    }
}
