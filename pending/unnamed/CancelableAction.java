/*
 * Zero-argument action that forwards to the stored DialogCallbacks: case 0 confirms, and every
 * other case value cancels.
 */
package unnamed;

public final class CancelableAction implements ComposeLambda {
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
