/*
 * The home layout's colours and card sizes: the side panel's background and the rows' card sizes
 * (ey: posters and channel cards).
 */
package unnamed;

public final class ThemeColorsHolder {
    public final long panel;
    public final ey cards;

    public ThemeColorsHolder(long panel, ey cards) {
        this.panel = panel;
        this.cards = cards;
    }
}
