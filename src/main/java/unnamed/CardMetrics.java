/*
 * The size of the cards of a list: size is a card's width; a poster card is half again as high
 * (ItemListRenderer).
 */
package unnamed;

public final class CardMetrics {
    public final float size;

    public CardMetrics(float size) {
        this.size = size;
    }
}
