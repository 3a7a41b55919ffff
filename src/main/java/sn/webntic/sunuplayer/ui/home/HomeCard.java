/*
 * A card of a home screen row (the name HomeViewModel.onCardFocused takes): each card has an id,
 * unique in its row, which keys it in the row and drops duplicates.
 */
package sn.webntic.sunuplayer.ui.home;

public interface HomeCard {
    String getId();
}
