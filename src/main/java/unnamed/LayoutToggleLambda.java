/*
 * The main pane's shortcut action in the wide layout: the destination a shortcut names, opened
 * through the InsetsState's destination callback (DispatchLambda kind 22: every destination but
 * the playlists and the settings goes to activation while the licence is refused).
 */
package unnamed;

import kotlin.Unit;

public final class LayoutToggleLambda implements UnaryFunction {
    private final InsetsState insets;

    // The layout mode and the header's destination (screenSize) change nothing for a shortcut.
    public LayoutToggleLambda(boolean alternateLayout, InsetsState insets, ScreenSize screenSize) {
        this.insets = insets;
    }

    @Override
    public Object invoke(Object destination) {
        insets.onDestination.a(destination);
        return Unit.INSTANCE;
    }
}
