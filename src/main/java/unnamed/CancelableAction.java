/*
 * Zero-argument action that forwards to the stored DialogCallbacks: case 0 confirms, and every
 * other case value cancels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelableAction implements Function0 {
   public final byte caseIndex;
   public final DialogCallbacks callbacks;

   public CancelableAction(DialogCallbacks callbacks, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      byte caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      DialogCallbacks callbacks = this.callbacks;
      switch (caseIndex) {
         case 0:
            callbacks.onConfirm();
            return unit;
         default:
            callbacks.onCancel();
            return unit;
      }
   }
}
