/*
 * Recomputes a scrollbar's visibility, thumb position and thumb length for d11 whenever the
 * RecyclerView scrolls. Both axes are handled the same way. Each axis is shown only if its content
 * is longer than its visible extent. Afterwards d(1) is called when the scrollbar's v state is 0
 * or 1.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarScrollListener extends yd3 {


    public final d11 scrollbar;

    public ScrollbarScrollListener(d11 scrollbar) {

        this.scrollbar = scrollbar;
    }


    @Override
    public final void a(RecyclerView rv) {

        int hOffset = rv.computeHorizontalScrollOffset();

        int vOffset = rv.computeVerticalScrollOffset();

        d11 scrollbar = this.scrollbar;

        int minScrollbarLength = scrollbar.a;

        int vRange = scrollbar.s.computeVerticalScrollRange();

        int vExtent = scrollbar.r;

        // Example: range 1000, extent 400 and minimum 50 give 600 > 0 and 400 >= 50, so t is true.
        // An extent below the minimum hides the bar even when content overflows.
        scrollbar.t = (vRange - vExtent > 0) && (vExtent >= minScrollbarLength);

        int hRange = scrollbar.s.computeHorizontalScrollRange();

        int hExtent = scrollbar.q;

        scrollbar.u = (hRange - hExtent > 0) && (hExtent >= minScrollbarLength);

        // With neither axis shown, v is set back to 0 and no thumb geometry is computed.
        if (!scrollbar.t && !scrollbar.u) {

            if (scrollbar.v != 0) {

                scrollbar.d(0);
            }

            return;
        }

        if (scrollbar.t) {

            float middleScreenPos = (float) vExtent / 2.0f;

            // Thumb centre is the viewport centre scaled by extent/range: offset 300, extent 400,
            // range 1000 gives (300+200)*400/1000 = 200.
            scrollbar.l = (int) (((float) vOffset + middleScreenPos) * ((float) vExtent) / (float) vRange);

            // Thumb length is extent²/range, capped at the extent: 400*400/1000 = 160.
            scrollbar.k = Math.min(vExtent, (vExtent * vExtent) / vRange);
        }

        if (scrollbar.u) {

            float middleScreenPos = (float) hExtent / 2.0f;

            scrollbar.o = (int) (((float) hOffset + middleScreenPos) * ((float) hExtent) / (float) hRange);

            scrollbar.n = Math.min(hExtent, (hExtent * hExtent) / hRange);
        }

        int state = scrollbar.v;

        if (state == 0 || state == 1) {

            scrollbar.d(1);
        }
    }
}
