/*
 * A focus requester under the name SeriesItemContent gives it (the card that is to get the focus
 * chains it, PlayerUiHelpers.chainModifier). ActionContinuation case 5 reads a focus target as
 * compose-ui's FocusTargetNode: whether it is attached, its modifier node, its focus state, and
 * invalidate (it works its state out again: the stand-in keeps no focus properties to read, so
 * the status stays as set); resolveFor gives the target a focus-properties node points at, or
 * null.
 */
package unnamed;

public class FocusTarget extends FocusRequester {
    public boolean attached;
    public final ModifierNode node = new ModifierNode();
    public FocusStatus status = FocusStatus.Inactive;

    public void invalidate() {
    }

    public FocusStatus focusState() {
        return status;
    }

    public static FocusTarget resolveFor(Object target) {
        return target instanceof FocusTarget ? (FocusTarget) target : null;
    }
}
