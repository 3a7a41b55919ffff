/*
 * Pointer-input handler with two behaviours chosen by caseIndex. Case 0 runs a press-gesture task
 * for dialog callbacks and an interaction state inside a coroutine scope. Any other case detects
 * taps with a callback tied to two mutable states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerEventHandler implements PointerInputEventHandler {
   public final byte caseIndex;
   public final Object first;
   public final Object second;

   public PointerEventHandler(Object first, Object second, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, Continuation continuation) {
      byte caseIndex = this.caseIndex;
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object second = this.second;
      Object first = this.first;
      switch (caseIndex) {
         case 0:
            Object result = ComposeUtils.coroutineScope(new PressGestureTask(scope, (DialogCallbacks) first, (InteractionState) second, null, (byte) 0), continuation);
            // If the coroutine suspended, the suspension marker is returned so the caller resumes
            // later; otherwise completion is reported as Unit.
            return result == suspendedMarker ? result : unit;
         default:
            MutableStateValue state = (MutableStateValue) first;
            MutableStateValue otherState = (MutableStateValue) second;
            GestureCallback callback = new GestureCallback(scope, state, otherState, (byte) 16);
            // getClass throws NullPointerException if the continuation is null, before tap
            // detection starts.
            continuation.getClass();
            Object o = TapGestures.detectTapGestures(scope, null, callback, continuation, 7);
            return o == suspendedMarker ? o : unit;
      }
   }
}
