/*
 * The view that hosts a composition, as DpadFocusNode and the insets rulers see it: its focus
 * owner, whether it can move focus itself, the rectangle of a focused embedded view, the view that
 * takes part in the platform's focus search, and the navigation sound of a focus move (the
 * platform's sound for the move's direction).
 */
package unnamed;

import android.content.Context;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeViewHost extends ViewGroup implements Owner {
    /** Plays the navigation sound of a focus move. */
    public interface NavigationSound {
        void playSoundEffect(FocusMove direction, boolean repeating);
    }

    private final NavigationSound navigationSound = (direction, repeating) -> {
        Integer searchDirection = FocusHelper.toSearchDirection(direction.value);
        if (searchDirection != null) {
            playSoundEffect(SoundEffectConstants.getConstantForFocusDirection(searchDirection, repeating));
        }
    };

    protected ComposeViewHost(Context context) {
        super(context);
    }

    public abstract FocusHolder getFocusOwner();

    public abstract boolean canMoveFocus(byte direction);

    public abstract RawRect getEmbeddedViewFocusRect();

    public View getView() {
        return this;
    }

    public NavigationSound getPlayNavigationSoundEffect$ui() {
        return navigationSound;
    }
}
