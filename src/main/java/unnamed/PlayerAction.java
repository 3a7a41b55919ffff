/*
 * Two player actions, TogglePlay and ChannelList, with no attached data.
 */
package unnamed;

public enum PlayerAction {
    TogglePlay, ChannelList
}
