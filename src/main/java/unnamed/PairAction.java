/*
 * An action of the home layout over two values, by kind. 22 opens the ScreenSize's destination
 * through the InsetsState's destination callback (DispatchLambda kind 22: the licence gate): the
 * empty home's settings button.
 */
package unnamed;

import kotlin.Unit;

public final class PairAction implements NullaryFunction {
    private final InsetsState insets;
    private final ScreenSize screenSize;

    // kind is 22, the only one the home layout makes.
    public PairAction(InsetsState insets, ScreenSize screenSize, byte kind) {
        this.insets = insets;
        this.screenSize = screenSize;
    }

    @Override
    public Object invoke() {
        insets.onDestination.a(screenSize.destination);
        return Unit.INSTANCE;
    }
}
