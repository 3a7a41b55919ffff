/*
 * The player's Back: closes what is open, innermost first (a track sheet, then the channel
 * list, then the controls); with nothing open it leaves the player (onOptions).
 */
package unnamed;

import kotlin.Unit;

public final class OptionsHandler implements ab1 {
    private final ab1 onOptions;
    private final km2 channelListOpen;
    private final km2 openSheet;
    private final km2 controlsVisible;

    public OptionsHandler(ab1 onOptions, km2 channelListOpen, km2 openSheet, km2 controlsVisible) {
        this.onOptions = onOptions;
        this.channelListOpen = channelListOpen;
        this.openSheet = openSheet;
        this.controlsVisible = controlsVisible;
    }

    @Override
    public Object b() {
        if (openSheet.getValue() != null) {
            openSheet.setValue(null);
        } else if ((Boolean) channelListOpen.getValue()) {
            channelListOpen.setValue(false);
        } else if ((Boolean) controlsVisible.getValue()) {
            controlsVisible.setValue(false);
        } else {
            onOptions.b();
        }
        return Unit.INSTANCE;
    }
}
