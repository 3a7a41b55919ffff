/*
 * A home "continue" row card for a series episode being watched: its id ("continue:" + item key),
 * the resume entry (title, logo, series key), and the progress 0..1 (null when the duration is
 * unknown). DispatchTask 27 builds it from the ResumeItem.
 */
package unnamed;

public final class SeriesContinueItem implements IdentifiedItem {
    public final String id;
    public final ResumeItem resume;
    public final Float progress;

    public SeriesContinueItem(String id, ResumeItem resume, Float progress) {
        this.id = id;
        this.resume = resume;
        this.progress = progress;
    }

    @Override
    public String getId() {
        return id;
    }
}
