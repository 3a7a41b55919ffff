/*
 * Resumable scroll job holding an owner and a target index; kind 0 treats the owner as a
 * ModifierSet grid and any other kind as a Scroller. invoke builds a fresh copy bound to the
 * completion through create and resumes it with Unit, which runs the scroll after throwOnFailure
 * confirms the outcome did not fail.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendCallback extends ContinuationBase implements Function2 {
    public final byte kind;
    public final ScrollTarget owner;
    public final int index;

    public SuspendCallback(ScrollTarget arg, int idx, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = arg;
        this.index = idx;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (this.kind) {
            case 0:
                SuspendCallback continuation2 = ((SuspendCallback) create(completion, scope));
                continuation2.resume(unit);
                return unit;
            default:
                SuspendCallback continuation3 = ((SuspendCallback) create(completion, scope));
                continuation3.resume(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.kind) {
            case 0:
                return new SuspendCallback((ModifierSet) this.owner, this.index, completion, (byte) 0);
            default:
                // Any kind other than 0 is rebuilt as kind 1, the Scroller branch.
                return new SuspendCallback((Scroller) this.owner, this.index, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        ScrollTarget scroller = this.owner;
        switch (b) {
            case 0:
                CommonUtils.throwOnFailure(outcome);
                ModifierSet modifierSet = (ModifierSet) scroller;
                GridScrollPosition scrollPosition = modifierSet.scroll;
                // The animation is reset only when the grid is not already at index with offset 0;
                // at index 5 and offset 0, scrolling to 5 keeps the running animation.
                if (scrollPosition.firstIndex.intValue() != index || scrollPosition.scrollOffset.intValue() != 0) {
                    GridItemAnimator animationConfig = modifierSet.animation;
                    animationConfig.reset();
                    animationConfig.listener = null;
                }
                // Jumps to the item with offset 0, then clears the pending request and invalidates
                // the node when one is attached.
                scrollPosition.scrollToItem(index, 0);
                scrollPosition.pending = null;
                RemeasureHandle node = modifierSet.node;
                if (node != null) {
                    node.invalidate();
                }
                Unit unit2 = unit;
                return unit2;
            default:
                CommonUtils.throwOnFailure(outcome);
                Scroller scroller2 = (Scroller) scroller;
                // The Scroller branch simply scrolls to the stored index, without the animation
                // and pending-state handling of kind 0.
                scroller2.scrollTo(index);
                Unit unit3 = unit;
                return unit3;
        }
    }
}
