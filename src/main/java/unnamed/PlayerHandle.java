/*
 * A drag's scroll handle (ContentLambda case 11): the scrolling logic (a MediaSource) a drag
 * scrolls through.
 */
package unnamed;

public class PlayerHandle {
    public final MediaSource logic;

    public PlayerHandle(MediaSource logic) {
        this.logic = logic;
    }
}
