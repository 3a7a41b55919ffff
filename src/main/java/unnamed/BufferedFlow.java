/*
 * The element StateUtils.createBufferedFlow builds: it keeps its source, its options, whether it
 * is enabled and whether its direction is reversed, as given.
 */
package unnamed;

public final class BufferedFlow implements StateElement {
    public final StateSource source;
    public final StateOptions options;
    public final boolean enabled;
    public final boolean reverse;

    public BufferedFlow(StateSource source, StateOptions options, boolean enabled, boolean reverse) {
        this.source = source;
        this.options = options;
        this.enabled = enabled;
        this.reverse = reverse;
    }
}
