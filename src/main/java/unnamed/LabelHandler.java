/*
 * The licence section's reset button (ContentLambda case 13, kind 5): asks for a new device key
 * by setting the section's reset request (the second state) to true, unless a licence refresh is
 * running; the settings screen then resets the key and clears the request.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LabelHandler implements Function0 {
    public final MutableStateValue state;
    public final MutableStateValue request;
    public final byte kind;

    public LabelHandler(MutableStateValue state, MutableStateValue request, byte kind) {
        this.state = state;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!((RefreshState) state.getValue()).refreshing) {
            request.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
