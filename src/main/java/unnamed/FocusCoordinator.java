/*
 * Moves focus among the focus targets of a host: the active focus node, a move in a direction
 * from a previously focused rectangle (onFound gets the target found and says whether it took the
 * focus; null when the move was cancelled) and a request of the focus from outside.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface FocusCoordinator extends FocusHolder {
    ActiveFocusNode getActiveFocus();

    Boolean moveFocus(byte direction, RawRect previousFocus, Function1 onFound);

    boolean requestFocus(byte direction);
}
