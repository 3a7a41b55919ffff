/*
 * Three control commands, with ordinals fixed by declaration order.
 */
package unnamed;

/**
 * Actions that can be performed on the controls.
 */
public enum ControlAction {
    OpenChannelList,
    ShowControls,
    HideControls,
}
