/*
 * The licence section's refresh button (ContentLambda case 13, kind 0): asks the settings view
 * model for the licence again, unless a refresh is already running.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final PlaylistForm form;
    public final MutableStateValue state;
    public final byte kind;

    public RefreshAction(PlaylistForm form, MutableStateValue state, byte kind) {
        this.form = form;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!((RefreshState) state.getValue()).refreshing) {
            form.refreshLicence();
        }
        return Unit.INSTANCE;
    }
}
