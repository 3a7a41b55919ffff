/*
 * The home layout's second navigation input: the destination its header button opens (the
 * settings, which pass the licence gate).
 */
package unnamed;

public final class ScreenSize {
    public final Destination destination;

    public ScreenSize(Destination destination) {
        this.destination = destination;
    }
}
