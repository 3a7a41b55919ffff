/*
 * A button action of the licence notice (also met as qn2), by kind: 1 opens the playlists, 2 the
 * settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DestinationAction implements Function0 {
    public final AppNavigator navigator;
    public final byte kind;

    public DestinationAction(AppNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.navigate(kind == 1 ? Destination.Playlists : Destination.Settings);
        return Unit.INSTANCE;
    }
}
