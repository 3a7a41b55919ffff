/*
 * What the player's message card shows (PlayerControls.ChannelHeader, the error overlay): name is
 * the string resource of its message. Offset2 (a programme) extends it with no message (0).
 */
package unnamed;

public class ChannelInfo {
    public final int name;

    public ChannelInfo(int name) {
        this.name = name;
    }
}
