/*
 * Builds a track list for one renderer's track group, with one TrackItem per track, all sharing a
 * format filter built from the catalog and the formatSupport field. trackIndices supplies each
 * renderer's existing selection index, so rendererIndex must lie within that array.
 */
package unnamed;

/** Constructs a list of selected tracks. */
public final class TrackGroupBuilder implements TrackFactory {

  public final TrackGroupCatalog trackGroups;
  public final FormatSupport formatSupport;
  public final boolean allowAdaptive;
  public final int[] trackIndices;

  public TrackGroupBuilder(
      TrackGroupCatalog trackGroups,
      FormatSupport formatSupport,
      boolean allowAdaptive,
      int[] trackIndices) {
    this.trackGroups = trackGroups;
    this.formatSupport = formatSupport;
    this.allowAdaptive = allowAdaptive;
    this.trackIndices = trackIndices;
  }

  /**
   * Creates one track item per track of the provided {@code trackGroup}.
   *
   * @param rendererIndex The renderer index.
   * @param trackGroup The group whose tracks are listed.
   * @param formatSupport The format support of each track in the {@code trackGroup}.
   * @return The items for the group.
   */
  @Override
  public TrackList createTracks(
      int rendererIndex,
      TrackBundle trackGroup,
      int[] formatSupport) {
    TrackGroupCatalog groups = this.trackGroups;
    // getClass throws on a null catalog before the filter is built.
    groups.getClass();
    FormatHelper formatFilter =
        new FormatHelper(
            groups,
            this.formatSupport);

    int existingSelectionIndex = trackIndices[rendererIndex];

    ItemsBuilder list = MediaPeriodQueueItems.builder();
    // The formatSupport parameter is read per track and must have at least trackGroup.length
    // entries, while the same-named field is passed unchanged to every item.
    for (int i = 0; i < trackGroup.length; i++) {
      list.add(
          new TrackInfoItem(
              rendererIndex,
              trackGroup,
              i,
              this.formatSupport,
              formatSupport[i],
              allowAdaptive,
              formatFilter,
              existingSelectionIndex));
    }
    return list.build();
  }
}
