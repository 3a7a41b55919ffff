/*
 * What the live screen's preview pane pictures (AdaptivePanelsLayout's previewSource): the logo
 * address and the name of the channel in focus.
 */
package unnamed;

public final class PainterSource {
    public final String imageUrl;
    public final String name;

    public PainterSource(String imageUrl, String name) {
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
