/*
 * One category of an Xtream panel (get_live_categories and the like): its id and name.
 */
package unnamed;

public final class XtreamCategory {
    public final String id;
    public final String name;

    public XtreamCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
