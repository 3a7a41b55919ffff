/*
 * One kind of window insets (status bars, navigation bars, ...): the rulers of the insets now
 * (start) and when an animation ends (end).
 */
package unnamed;

public final class InsetsSide {
    public final Rule start = new Rule();
    public final Rule end = new Rule();
}
