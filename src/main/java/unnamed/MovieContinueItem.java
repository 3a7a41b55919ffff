/*
 * A home "continue" row card for a movie being watched: its id ("continue:" + item key), the
 * catalogue item, and the progress 0..1 (null when the duration is unknown). DispatchTask 27
 * builds it from a ResumeItem.
 */
package unnamed;

public final class MovieContinueItem implements IdentifiedItem {
    public final String id;
    public final CatalogItem item;
    public final Float progress;

    public MovieContinueItem(String id, CatalogItem item, Float progress) {
        this.id = id;
        this.item = item;
        this.progress = progress;
    }

    @Override
    public String getId() {
        return id;
    }
}
