/*
 * A session's player: a Media3 player whose z() says it is ready to play (state READY with play
 * when ready set).
 */
package unnamed;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

public class fe2 extends ForwardingPlayer {
    public fe2(Player player) {
        super(player);
    }

    public boolean z() {
        return getPlaybackState() == Player.STATE_READY && getPlayWhenReady();
    }
}
