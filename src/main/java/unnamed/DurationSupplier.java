/*
 * Supplies a playback value from source.player on each get. Mode 0 gives the duration, mode 1 the
 * position, and any other mode the end minus the start.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DurationSupplier implements Function0 {
    public final PlaybackSource source;
    public final byte mode;

    public DurationSupplier(PlaybackSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object tmp1;
        byte mode = this.mode;
        PlaybackSource source = this.source;
        switch(mode) {
            case 0: {
                tmp1 = source.player.getDuration();
                break;
            }
            case 1: {
                tmp1 = source.player.getPosition();
                break;
            }
            default: {
                // The subtraction happens before the cast, so a start of 2 and an end of 10 give
                // 8.0f.
                tmp1 = ((float)(source.player.getEnd() - source.player.getStart()));
                break;
            }
        }

        return tmp1;
    }
}
