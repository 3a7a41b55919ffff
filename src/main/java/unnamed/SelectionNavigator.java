/*
 * What the player's remote keys zap with (PlayerKeyHandler): moveSelection(step) moves the playing
 * channel by step places in the playing snapshot's channel list (channel up +1, down -1 on the
 * remote's channel keys). PlayerControlsKt's GestureDetector is the one the player builds.
 */
package unnamed;

public interface SelectionNavigator {
    void moveSelection(int step);
}
