/*
 * The player a DurationSupplier reads its duration, position or range length from.
 */
package unnamed;

public final class PlaybackSource {
    public final PlayerWrapper player;

    public PlaybackSource(PlayerWrapper player) {
        this.player = player;
    }
}
