/*
 * Applies either transform values to a target or a time source choice to a Duration, depending on
 * which constructor set mode. Mode 0 treats the argument as a TransformTarget. It reads optional
 * scale and duration holders and may adjust each value from LoadScope settings. It records the
 * results in the LoadScope and pushes them to the target. Mode 1 treats the argument as a
 * TimeSourceType and returns a new Duration taken from the Holder, the Context2, the given
 * Duration or the LoadScope's appliedDuration. The two modes share state through that field, since
 * mode 0 writes appliedDuration while the scope is enabled.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransformAction extends LambdaBase implements Function1 {
   public TransformAction(LoadScope state, ValueHolder2 primary, ValueHolder2 secondary, ValueHolder2 tertiary) {
        super(1);
      // Mode 0 makes compute run its TransformTarget branch and cast primary, secondary and
      // tertiary back to ValueHolder2.
      this.mode = 0;
      this.state = state;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   public TransformAction(Duration primary, Holder secondary, Context2 tertiary, LoadScope state) {
        super(1);
      // Mode 1 stores a Duration, Holder and Context2 in primary, secondary and tertiary, which
      // the default branch of compute casts back in that order.
      this.mode = 1;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.state = state;
   }

   @Override
   public final Object compute(Object p1) {

        // Any mode other than 0 reaches the default branch, and only these two constructors set
        // the field.
        byte currentMode = mode;
        // Packed default value used when no duration is available
        long defaultDuration = 4539628425446424576L;

        Object selected;
        Object result;
        LoadScope state;
        Object secondary;
        Object primary;
        Object tertiary;

        switch(currentMode) {
            case 0:
                final LoadScope self = this.state;
                final ValueHolder2 scaleXHolder = (ValueHolder2)this.primary;
                final ValueHolder2 scaleYHolder = (ValueHolder2)this.secondary;
                final ValueHolder2 rotationHolder = (ValueHolder2)this.tertiary;

                final TransformTarget target = (TransformTarget)p1;

                float scaleX;
                float scaleY;
                // A null holder supplies no input, so the scale starts at the identity value 1.0.
                if (scaleXHolder != null) {
                    scaleX = ((Number)scaleXHolder.getValue()).floatValue();
                } else {
                    scaleX = 1.0f;
                }

                ScaleCalculator calculator = (ScaleCalculator)self.settings.scaleYCalculator;
                // The calculator scale applies only when the scope is enabled and the flag is
                // true; for example, a holder value of 2.0 with a calculator scale of 1.5 gives
                // 3.0, and otherwise stays 2.0.
                boolean enableScaledLoading = self.isEnabled()
                        && (Boolean)((ValueState)self.settings.scaleXEnabled).getValue();
                float finalScaleX = scaleX * (enableScaledLoading ? ((ScaleCalculator)self.settings.scaleXCalculator).getScale() : 1f);
                // While disabled, appliedScaleX keeps its earlier value, but the target still
                // receives the new scale.
                if (self.isEnabled()) {
                    self.appliedScaleX = finalScaleX;
                }
                target.setFirstScale(finalScaleX);

                if (scaleYHolder != null) {
                    scaleY = ((Number)scaleYHolder.getValue()).floatValue();
                } else {
                    scaleY = 1.0f;
                }

                boolean enableRotation = self.isEnabled()
                        && (Boolean)((ValueState)self.settings.scaleYEnabled).getValue();
                float finalScaleY = scaleY * (enableRotation ? calculator.getScale() : 1f);
                if (self.isEnabled()) {
                    self.appliedScaleY = finalScaleY;
                    if (enableRotation) {
                        calculator.getScale();
                        FloatAnimator animator = self.animator;
                        // The animator is created on first use and cached in the scope, so later
                        // calls reuse the same instance.
                        if (animator == null) {
                            animator = new FloatAnimator(false);
                            self.animator = animator;
                        }
                        float baseRotation = Converter.convert(self.rawValue);
                        float targetRotation = Units.toUnits(baseRotation);
                        animator.animateTo(targetRotation, finalScaleY);
                    }
                }
                target.setSecondScale(finalScaleY);
                // Both the second and the third scale receive the same finalScaleY.
                target.setThirdScale(finalScaleY);

                long duration;
                if (rotationHolder != null) {
                    Duration d = (Duration)rotationHolder.getValue();
                    duration = d.value;
                } else {
                    duration = defaultDuration;
                }

                // When enabled and flagged, the configured fixed duration replaces both the holder
                // value and the default.
                boolean useFixedValue = (self.isEnabled() && (Boolean)((ValueState)self.settings.useFixedDuration).getValue());
                if (useFixedValue) {
                    duration = ((Duration)((ValueState)self.settings.fixedDuration).getValue()).value;
                }

                if (self.isEnabled()) {
                    self.appliedDuration = duration;
                }
                target.setDuration(duration);

                // This branch works only through side effects on the target and scope and returns
                // the shared unit value.
                return Unit.INSTANCE;
            default:
                state = (LoadScope)this.state;
                secondary = this.secondary;
                primary = this.primary;
                tertiary = this.tertiary;
                TimeSourceType mainType = (TimeSourceType)p1;
                Object context = tertiary;

                // Pick the duration source by type, then wrap it with the default as fallback
                switch(mainType.ordinal()) {
                    case 0:
                        // This branch tries the holder's timestamp first, then the context's; if
                        // both are null, selected stays null and becomes the default below.
                        Timestamp timestamp = ((Holder)secondary).current.timestamp;
                        if (timestamp != null) {
                            selected = new Duration(timestamp.value);
                            break;
                        } else {
                            Timestamp timestamp2 = ((Context2)context).current.timestamp;
                            if (timestamp2 != null) {
                                selected = new Duration(timestamp2.value);
                                break;
                            }

                            selected = null;
                            break;
                        }
                    case 1:
                        selected = (Duration)primary;
                        break;
                    case 2:
                        Timestamp timestamp3 = ((Context2)context).current.timestamp;
                        long fallbackValue;
                        if (timestamp3 != null) {
                            fallbackValue = timestamp3.value;
                        } else {
                            // With no context timestamp, this reuses the duration last stored in
                            // appliedDuration, which mode 0 writes while enabled.
                            fallbackValue = state.appliedDuration;
                        }

                        selected = new Duration(fallbackValue);
                        break;
                    default:
                        // An unknown ordinal is reported and yields null instead of a Duration.
                        throw new NoWhenBranchMatchedException();
                }

                Duration duration2 = (Duration)selected;
                long wrappedValue;
                if (duration2 != null) {
                    wrappedValue = duration2.value;
                } else {
                    wrappedValue = defaultDuration;
                }

                // A new Duration is always returned, copying the selected value rather than
                // returning the selected object.
                result = new Duration(wrappedValue);
                break;
        }

        return result;
   }

   public final byte mode;
   public final LoadScope state;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
}
