/*
 * Serves as a one-argument callback over an AnimatedSlot, branching on mode. Modes 0 and 1 place
 * the slot's second or first measured item at the offset given by the slot's alignment. Every
 * other mode returns a spring spec whose arguments depend on whether the slot has a size
 * transform. The slot's items, sizes, scope and sizeTransform must be set before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Callback bound to an {@link AnimatedSlot}: modes 0 and 1 place one of its
 * items, any other mode picks the size animation spec.
 */
public final class SelectionHandler extends LambdaBase implements Function1 {

    /** Dispatch key (mode). */
    public final byte mode;

    /** Outer closure reference. */
    public final AnimatedSlot owner;

    /**
     * Constructor for the size animation mode.
     *
     * @param owner  Outer AnimatedSlot consuming this callback
     * @param unused Placeholder parameter (unused)
     */
    public SelectionHandler(AnimatedSlot owner, long unused) {
        // Mode 2 reaches the default branch of invoke. The long argument is never read.
        super(1);
        this.mode = 2;
        this.owner = owner;
    }

    /**
     * Callback invocation.
     *
     * @param arg0 Callback argument
     * @return Callback result
     */
    @Override
    public final Object invoke(Object arg0) {
        byte var = mode;
        switch (var) {
            case 0: {
                PlacementContext contentDrawScope = (PlacementContext) arg0;
                Object unit = lf4.a;
                MeasuredItem placeable = owner.secondPlaceable;
                // getClass throws NullPointerException here if the slot has no second item yet,
                // before anything is placed.
                placeable.getClass();
                long j = owner.secondSize;
                SlotAlignment scope = owner.scope.alignment;
                int scaledWidth = placeable.width;
                int scaledHeight = placeable.height;
                // Width goes into the high 32 bits and height into the low 32, so width 100 and
                // height 50 give (100 << 32) | 50 = 429496729650. Masking the height keeps sign
                // extension from overwriting the width bits.
                long size = (scaledHeight & 0xffffffffL) | ((long) scaledWidth << 32);
                // The direction is fixed to left-to-right here, whatever the surrounding layout
                // uses.
                ThemeConfig layoutDirection = ThemeConfig.Ltr;
                // align combines the item's packed size with the slot's stored size to produce the
                // offset passed to place.
                PlacementContext.place(contentDrawScope, placeable, scope.align(size, j, layoutDirection));
                return unit;
            }
            case 1: {
                PlacementContext contentDrawScope3 = (PlacementContext) arg0;
                Object unit = lf4.a;
                // This works the same as mode 0 but uses the first item and its stored size.
                MeasuredItem placeable = owner.firstPlaceable;
                placeable.getClass();
                long j = owner.firstSize;
                SlotAlignment scope = owner.scope.alignment;
                int scaledWidth3 = placeable.width;
                int scaledHeight3 = placeable.height;
                long size3 = (scaledHeight3 & 0xffffffffL) | ((long) scaledWidth3 << 32);
                ThemeConfig layoutDirection = ThemeConfig.Ltr;
                PlacementContext.place(contentDrawScope3, placeable, scope.align(size3, j, layoutDirection));
                return unit;
            }
            default: {
                TransitionSegment animatedContentTransitionScope = (TransitionSegment) arg0;
                Object obj = animatedContentTransitionScope.initialState();
                AnimatedSlot outerAgain = owner;
                Object obj2 = outerAgain.scope.currentState();
                // The initial state's entry is looked up only when that state differs from the
                // scope's current state. A missing entry in targetSizes is skipped.
                if (!TypeUtil.areEqual(obj, obj2)) {
                    Object key = animatedContentTransitionScope.initialState();
                    FlexibleMeasureState map = outerAgain.scope.targetSizes;
                    ReadOnlyState state = (ReadOnlyState) map.get(key);
                    if (state != null) {
                        long packed = ((PackedIntPairB) state.getValue()).packedValue;
                    }
                }
                Object obj3 = animatedContentTransitionScope.targetState();
                FlexibleMeasureState map = outerAgain.scope.targetSizes;
                // A target state with no entry in targetSizes gives null and is skipped.
                ReadOnlyState entry = (ReadOnlyState) map.get(obj3);
                if (entry != null) {
                    long packed = ((PackedIntPairB) entry.getValue()).packedValue;
                }
                MotionSpec animationSpec;
                // With a size transform present, the spring gets an explicit PackedIntPairB and
                // third argument 1. Without one it gets null and 5. Stiffness is 400 in both
                // cases.
                ClipSizeTransform clipSizeTransform = (ClipSizeTransform) outerAgain.sizeTransform.getValue();
                if (clipSizeTransform != null) {
                    Map thresholds = AnimationThresholds.thresholds;
                    animationSpec = ComposeUtils.spring(400.0f, new PackedIntPairB(4294967297L), 1);
                } else {
                    animationSpec = ComposeUtils.spring(400.0f, null, 5);
                }
                return animationSpec;
            }
        }
    }

    /**
     * Modes 0 and 1 place items. Any other byte falls through to the spring branch.
     */
    public SelectionHandler(AnimatedSlot owner, byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }
}
