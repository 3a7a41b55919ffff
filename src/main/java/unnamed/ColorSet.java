/*
 * The colours of one panel of the live screen (AdaptivePanelsLayout hands one to each): the
 * panel's background and the colour of its plain text lines.
 */
package unnamed;

public final class ColorSet {
    public final long background;
    public final long content;

    public ColorSet(long background, long content) {
        this.background = background;
        this.content = content;
    }
}
