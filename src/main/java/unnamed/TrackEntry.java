/*
 * One row of the player's track sheet: its label, the track group it selects (null for the
 * subtitles' off row), the indices of the tracks in that group it selects (empty for off), and
 * whether it is selected now.
 */
package unnamed;

import java.util.List;

public final class TrackEntry {
    public final String label;
    public final fb4 group;
    public final List trackIndices;
    public final boolean selected;

    public TrackEntry(String label, fb4 group, List trackIndices, boolean selected) {
        this.label = label;
        this.group = group;
        this.trackIndices = trackIndices;
        this.selected = selected;
    }
}
