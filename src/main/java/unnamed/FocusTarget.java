/*
 * A focus requester under the name SeriesItemContent gives it (the card that is to get the focus
 * chains it, PlayerUiHelpers.chainModifier).
 */
package unnamed;

public class FocusTarget extends FocusRequester {
}
