/*
 * Composable lambda that renders LicenceComponents.actionButtons from the two flags, the k71 state
 * and four callbacks captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CombinedStateEffect implements Function2 {


    public final boolean isEnabled;
    public final boolean isVisible;

    public final FocusHandle state;

    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onFocus;
    public final Function0 onDismiss;


    @Override
    public final Object invoke(Object composer, Object changed) {

        UiComposer current = (UiComposer) composer;

        ((Integer)changed).getClass();

        // The flag value comes from kp1.X(1) on every call. The flags constructor argument is not
        // stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);

        // The composer argument is passed last, with the flags after it.
        LicenceComponents.actionButtons(this.isEnabled, this.isVisible, this.state, this.onClick, this.onLongClick, this.onFocus, this.onDismiss, current, flags);

        return Unit.INSTANCE;
    }

    public CombinedStateEffect(
            boolean isEnabled,
            boolean isVisible,
            FocusHandle state,
            Function0 onClick,
            Function0 onLongClick,
            Function0 onFocus,
            Function0 onDismiss,
            int flags
    ) {

        this.isEnabled = isEnabled;

        this.isVisible = isVisible;

        this.state = state;

        this.onClick = onClick;

        this.onLongClick = onLongClick;

        this.onFocus = onFocus;

        this.onDismiss = onDismiss;
    }

}
