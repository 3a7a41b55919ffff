/*
 * A modifier node that turns key presses into focus moves for a ComposeViewHost and scrolls
 * requested rectangles onto the screen. onKeyDown maps a key to a FocusMove and first lets the
 * host move focus, then the focus coordinator. For modes 1 and 2 it finally falls back to the
 * platform FocusFinder over the root view, and a navigation sound plays whenever focus moves.
 * measure passes the child through unchanged, adding the rulers built at construction.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class DpadFocusNode extends BaseView implements FocusRulerOwner, DrawNode, KeyEventListener, MeasureNode, ModifierNodeOwner {

    public final ComposeViewHost owner;
    public final SwitchedFunction rulers;

    public DpadFocusNode(final ComposeViewHost owner) {
        super();
        this.owner = owner;
        // Created once with this node and kind 5, then handed to every layout in measure.
        this.rulers = new SwitchedFunction(this, (byte) 5);
    }

    @Override
    public final void draw(RenderScope renderScope) {}

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        int[] focusModes = FocusHelper.focusModes;
        FocusMove focusDirection = null;

        long eventTime = SharedBase.getEventTime(keyEvent);
        // The value from SharedBase.getEventTime is matched against the KeyCodes entries. Tab maps
        // to mode 2 with shift and to 1 without, the same modes as down and up. A key that matches
        // nothing leaves focusDirection null and returns false.
        if (KeyCodes.matches(eventTime, KeyCodes.downKey)) {
            focusDirection = new FocusMove(2);
        } else if (KeyCodes.matches(eventTime, KeyCodes.upKey)) {
            focusDirection = new FocusMove(1);
        } else if (KeyCodes.matches(eventTime, KeyCodes.tabKey)) {
            int direction = keyEvent.isShiftPressed() ? 2 : 1;
            focusDirection = new FocusMove(direction);
        } else if (KeyCodes.matches(eventTime, KeyCodes.leftKey)) {
            focusDirection = new FocusMove(4);
        } else if (KeyCodes.matches(eventTime, KeyCodes.rightKey)) {
            focusDirection = new FocusMove(3);
        } else if (KeyCodes.matches(eventTime, KeyCodes.selectKey)
                || KeyCodes.matches(eventTime, KeyCodes.selectKeyAlt)) {
            focusDirection = new FocusMove(5);
        } else if (KeyCodes.matches(eventTime, KeyCodes.backKey)
                || KeyCodes.matches(eventTime, KeyCodes.backKeyAlt)) {
            focusDirection = new FocusMove(6);
        } else if (KeyCodes.matches(eventTime, KeyCodes.pageKeyA)
                || KeyCodes.matches(eventTime, KeyCodes.pageKeyB)
                || KeyCodes.matches(eventTime, KeyCodes.pageKeyC)) {
            focusDirection = new FocusMove(7);
        } else if (KeyCodes.matches(eventTime, KeyCodes.endKeyA)
                || KeyCodes.matches(eventTime, KeyCodes.endKeyB)) {
            focusDirection = new FocusMove(8);
        }

        byte focusMode;

        if (focusDirection != null) {
            focusMode = focusDirection.value;

            // Only action value 2 moves focus; any other action returns false.
            if (SharedBase.getAction(keyEvent) == 2) {
                ComposeViewHost owner = this.owner;

                ActiveFocusNode focusState = ((FocusCoordinator) owner.getFocusOwner()).getActiveFocus();
                // The host gets the first chance, but only while an active focus node exists. A
                // repeat count above zero is passed on to the sound effect.
                boolean canMove = focusState != null
                        && focusState.isActive
                        && owner.canMoveFocus(focusMode);

                if (canMove) {
                    owner.getPlayNavigationSoundEffect$ui()
                            .playSoundEffect(
                                    focusDirection,
                                    keyEvent.getRepeatCount() > 0
                            );

                    return true;
                }

                RawRect embeddedViewFocusRect = owner.getEmbeddedViewFocusRect();
                FocusHolder focusOwner = owner.getFocusOwner();
                SwitchedFunction directionFunction = new SwitchedFunction(
                        focusDirection,
                        (byte) 4
                );

                Boolean moveFocusResult = ((FocusCoordinator) focusOwner).moveFocus(
                        focusMode,
                        embeddedViewFocusRect,
                        directionFunction
                );

                // A null result from moveFocus still consumes the key.
                if (moveFocusResult == null) {
                    return true;
                }

                if (moveFocusResult) {
                    owner.getPlayNavigationSoundEffect$ui().playSoundEffect(
                            focusDirection,
                            keyEvent.getRepeatCount() > 0
                    );

                    return true;
                }

                // When the coordinator finds no target, only modes 1 and 2 go on to search outside
                // the host; other modes return false.
                if (focusMode != 1 && focusMode != 2) {
                    return false;
                }

                Integer searchDirection = FocusHelper.toSearchDirection(focusMode);

                int direction = searchDirection != null
                        ? searchDirection.intValue()
                        : 2;

                FocusFinder finder = FocusFinder.getInstance();

                View view = owner.getRootView();
                view.getClass();

                // The root view must be a ViewGroup for FocusFinder to search, and the getClass
                // call before it fails on a null root.
                ViewGroup next = (ViewGroup) view;
                View nextFocus = finder.findNextFocus(
                        next,
                        owner.getView(),
                        direction
                );

                // No other view takes the focus, so it stays within this host.
                if (nextFocus == null || nextFocus.equals(owner)) {
                    return ((FocusCoordinator) owner.getFocusOwner()).requestFocus(focusMode);
                }
            }
        }

        // Also reached when another view was found, in which case the key is left unconsumed.
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final Object bringIntoView(NodeCoordinator nodeOwner, RectProvider rectProvider, ContinuationRef continuation) {
        // The rectangle is moved by the node's offset from resolveOffset(0L), and its float edges
        // are truncated to ints, so 10.7 becomes 10.
        long resolvedOffset = nodeOwner.resolveOffset(0L);

        RawRect localRect = (RawRect) rectProvider.getRect();
        RawRect outBounds;

        if (localRect != null) {
            outBounds = FocusHelper.translate(localRect, resolvedOffset);
        } else {
            outBounds = null;
        }

        if (outBounds != null) {
            Rect rect = new Rect(
                    (int) outBounds.left,
                    (int) outBounds.top,
                    (int) outBounds.right,
                    (int) outBounds.bottom
            );

            // Passing false lets the request scroll with animation instead of jumping at once. A
            // null rectangle requests nothing.
            this.owner.requestRectangleOnScreen(rect, false);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object getKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final LayoutResult measure(LayoutScope measureScope, MeasurableChild measurable, long constraints) {
        // The child is measured with the incoming constraints, and the node reports exactly its
        // size, so layout is unchanged apart from the rulers.
        MeasuredChild placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;

        PlacementBlock placementBlock = new PlacementBlock(
                placeable,
                (byte) 1
        );

        return measureScope.layout(
                width,
                height,
                EmptyCollections.EMPTY,
                this.rulers,
                placementBlock
        );
    }
}
