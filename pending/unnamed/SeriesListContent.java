/*
 * Function object with two constructors, each of which sets kind. Kind 0 takes a long, schedules a
 * DelayedEntry and stores it in a ValueRef. Kind 1 fills a lazy list from a ListPageState. The
 * fields are shared by both kinds with different meanings, so each branch casts them back to the
 * types its own constructor took.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SeriesListContent implements Function1 {
    public final byte kind;
    public final Object target;
    public final Object key;
    public final Object source;
    public final Object handler;
    public final Object extra;
    public final float size;
    public final Function1 callback;

    public SeriesListContent(ValueRef playlists, Object savedUrl, ProgramCollector recentSeries, PagerHolder continueWatching, ComposeScope navController, float searchQuery, Function1 onSeriesClick) {
        // Kind 0 selects the scheduling branch.
        kind = 0;
        this.target = playlists;
        this.key = savedUrl;
        this.source = recentSeries;
        this.handler = continueWatching;
        this.extra = navController;
        this.size = searchQuery;
        this.callback = onSeriesClick;
    }

    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }

    public final Object apply(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object q = this.extra;
        Object p = this.handler;
        Object o = this.source;
        Object m = this.target;
        switch (b) {
            case 0: {
                ValueRef oe = (ValueRef) m;
                ProgramCollector yd1 = (ProgramCollector) o;
                PagerHolder he1 = (PagerHolder) p;
                ComposeScope ce1 = (ComposeScope) q;
                long longValue = ((Long) obj).longValue();
                // The collector's current delay and value are captured at this moment, and the
                // same long goes into the entry twice and into schedule.
                LongDelay ld = yd1.currentDelay();
                Object o2 = yd1.currentValue();
                SequenceHelper so = new SequenceHelper(ce1, (byte) 1);
                Object n2 = this.key;
                DelayedEntry ae1 = new DelayedEntry(n2, ld, he1, longValue, o2, longValue, so);
                SchedulerHelper.schedule(ae1, longValue, this.size, yd1, ce1, this.callback);
                // The ValueRef is updated only after scheduling, so holders of the ref see the
                // newest entry.
                oe.value = ae1;
                return unit;
            }
            default: {
                ListPageState ul = (ListPageState) m;
                String n2 = (String) this.key;
                FocusTarget k = (FocusTarget) o;
                Function2 qb = (Function2) p;
                Function0 ab = (Function0) q;
                ListHolder v = (ListHolder) obj;
                v.getClass();
                List c = ul.items;
                ListEmitter ep = new ListEmitter((byte) 15);
                // Adds one lazy item per element. SwitchFunction, ListPredicate and ListRenderer
                // are all built over the same list c, and the renderer also gets the spacing, key
                // string, focus target, pager and callback.
                int size = c.size();
                SwitchFunction fa1 = new SwitchFunction(ep, c, (byte) 26);
                ListPredicate i = new ListPredicate(c, (byte) 18, false);
                float k1 = this.size;
                Function1 l = this.callback;
                ListRenderer em = new ListRenderer(c, k1, n2, k, qb, l);
                v.addItems(size, fa1, i, new ContentLambda(-1942245546, true, em));

                // Trailing retry entry when the list offers one.
                if (ul.showRetry) {
                    XtreamConverter qh = new XtreamConverter((byte) 17);
                    RetryLambda gf = new RetryLambda(ab, (byte) 2);
                    v.addItem("retry", qh, "retry", new ContentLambda(1684913506, true, gf));
                }
                return unit;
            }
        }
    }

    /**
     * Kind 1 stores the page state, spacing, content string, focus target, pager operation, colors
     * function and key lambda in the shared fields that the default branch reads.
     */
    public SeriesListContent(ListPageState scope, float spacing, String content, FocusTarget title, Function2 pager, Function1 colors, Function0 key) {
        this.kind = 1;
        this.target = scope;
        this.size = spacing;
        this.key = content;
        this.source = title;
        this.handler = pager;
        this.callback = colors;
        this.extra = key;
    }
}
