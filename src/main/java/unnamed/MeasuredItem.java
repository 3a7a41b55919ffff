/*
 * A measured child under the name some layouts give it (a MeasuredChild): its size, placeAt, and
 * parentData, what its modifiers tell the parent layout (none unless one sets it).
 */
package unnamed;

public abstract class MeasuredItem extends MeasuredChild {
    public Object parentData() {
        return null;
    }
}
