/*
 * A one-argument callback of three slots, picked by kind. Kind 23 is a continue-watching entry's
 * click on the resume screen (first: the root's navigate action, second: the navigator, third: the
 * root view model): while the licence does not let the user in, it opens the activation notice;
 * otherwise a movie opens its detail (movie/{key}) and an episode its series (series_detail/{key}).
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerAction2 implements cb1 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final byte kind;

    public PlayerAction2(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a(Object arg) {
        Function1 navigate = (Function1) first;
        EventHandler navigator = (EventHandler) second;
        ViewModelSource session = (ViewModelSource) third;
        ResumeItem entry = (ResumeItem) arg;
        if (!session.isActivated()) {
            navigator.navigateTo(Destination.Activation.route);
        } else if (entry.seriesKey != null && entry.kind != ItemKind.MOVIE) {
            navigate.invoke("series_detail/" + Uri.encode(entry.seriesKey));
        } else {
            navigate.invoke("movie/" + Uri.encode(entry.key));
        }
        return Unit.INSTANCE;
    }
}
