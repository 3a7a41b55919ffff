/*
 * Mirrors player cues into stateHolder. Every events batch resets it to null, and each cues
 * callback stores the cues, throwing on null through getClass.
 */
package unnamed;

public final class SelectionStateListener implements PlayerListener {
    public final ValueHolder stateHolder;

    public SelectionStateListener(ValueHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onEvents(EventTime eventTime, Events events) {
        this.stateHolder.setValue(null);
    }

    @Override
    public final void onCues(EventTime eventTime, androidx.media3.common.text.CueGroup cues) {
        cues.getClass();
        this.stateHolder.setValue(cues);
    }
}
