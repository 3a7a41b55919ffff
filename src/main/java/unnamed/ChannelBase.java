/*
 * A channel in a list, known by its id (ChannelEntry is one).
 */
package unnamed;

public interface ChannelBase {
    String getId();
}
