/*
 * A programme line of the player's info card (PlayerControls.ProgrammeInfo reads its title).
 */
package unnamed;

public class Offset2 extends ChannelInfo {
    public final String title;

    public Offset2(int name, String title) {
        super(name);
        this.title = title;
    }
}
