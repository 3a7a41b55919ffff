/*
 * Receives a position in milliseconds and asks DelayScheduler to seek the player currently held in
 * target, passing along the fixed speed, callbacks and continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SeekCallback implements Function1 {
    public final ObjectHolder target;
    public final float speed;
    public final SuccessCallback onSuccess;
    public final ErrorCallback onError;
    public final Function1 continuation;

    public SeekCallback(ObjectHolder target, float speed, SuccessCallback onSuccess, ErrorCallback onError, Function1 continuation) {
        this.target = target;
        this.speed = speed;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object object) {
        // Unboxing needs a non-null Long argument; anything else throws before the seek.
        long positionMs = (Long) object;
        // Read on every call, so whichever player is in the holder at that moment is the one that
        // seeks.
        Object player = this.target.element;
        DelayScheduler.seek((PlaybackTarget) player, positionMs, this.speed, this.onSuccess, this.onError, this.continuation);
        return UnitResult.INSTANCE;
    }
}
