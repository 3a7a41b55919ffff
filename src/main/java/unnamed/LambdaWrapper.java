/*
 * A switched lambda (an object and a kind that picks its work, as the player's controls make
 * them); ObserverRegistry keeps one as its observer and calls nothing on it. The player's kinds:
 * 10 gives the next retry attempt's number (the ItemCounter a prepare resets), 11 bumps the retry token (the load runs again),
 * 12 zaps to the next channel, 13 plays or pauses the player.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;

public class LambdaWrapper implements ab1 {
    private final Object target;
    private final byte kind;

    public LambdaWrapper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 10:
                return ++((ItemCounter) target).count;
            case 11: {
                zw2 token = (zw2) target;
                token.h(token.g() + 1);
                return Unit.INSTANCE;
            }
            case 12:
                ((SelectionNavigator) target).moveSelection(1);
                return Unit.INSTANCE;
            case 13:
                PlayerControlsKt.togglePlayPause((ExoPlayer) target);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LambdaWrapper kind " + kind);
        }
    }
}
