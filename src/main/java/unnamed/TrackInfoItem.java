/*
 * One track of a group as the track selector weighs it (Media3's DefaultTrackSelector
 * TrackInfo): where it is (renderer, group, index), its format, how well the renderer supports it,
 * whether adaptive switching is allowed, the group's filter and whether the renderer already has
 * it selected.
 */
package unnamed;

import androidx.media3.common.Format;

public final class TrackInfoItem {
    public final int rendererIndex;
    public final TrackBundle trackGroup;
    public final int trackIndex;
    public final Format format;
    public final FormatSupport groupSupport;
    public final int formatSupport;
    public final boolean allowAdaptive;
    public final FormatHelper filter;
    public final boolean selected;

    public TrackInfoItem(int rendererIndex, TrackBundle trackGroup, int trackIndex, FormatSupport groupSupport,
            int formatSupport, boolean allowAdaptive, FormatHelper filter, int existingSelectionIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.group.getFormat(trackIndex);
        this.groupSupport = groupSupport;
        this.formatSupport = formatSupport;
        this.allowAdaptive = allowAdaptive;
        this.filter = filter;
        this.selected = trackIndex == existingSelectionIndex;
    }
}
