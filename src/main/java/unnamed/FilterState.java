/*
 * A filter entry's flags: hidden and disabled entries are left out by PlaylistHelper.filterKeys.
 */
package unnamed;

public final class FilterState {
    public final Boolean hidden;
    public final boolean disabled;

    public FilterState(Boolean hidden, boolean disabled) {
        this.hidden = hidden;
        this.disabled = disabled;
    }
}
