/*
 * Composable lambda that renders LicenceComponents.actionButtons from the two flags, the k71 state
 * and four callbacks captured at construction.
 */
package unnamed;

public final class CombinedStateEffect implements qb1 {


    public final boolean isEnabled;
    public final boolean isVisible;

    public final k71 state;

    public final ab1 onClick;
    public final ab1 onLongClick;
    public final ab1 onFocus;
    public final ab1 onDismiss;


    @Override
    public final Object g(Object composer, Object changed) {

        UiComposer current = (UiComposer) composer;

        ((Integer)changed).getClass();

        // The flag value comes from kp1.X(1) on every call. The flags constructor argument is not
        // stored.
        int flags = kp1.X(1);

        // The composer argument is passed last, with the flags after it.
        LicenceComponents.actionButtons(this.isEnabled, this.isVisible, this.state, this.onClick, this.onLongClick, this.onFocus, this.onDismiss, current, flags);

        return lf4.a;
    }

    public CombinedStateEffect(
            boolean isEnabled,
            boolean isVisible,
            k71 state,
            ab1 onClick,
            ab1 onLongClick,
            ab1 onFocus,
            ab1 onDismiss,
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
