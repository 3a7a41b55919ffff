/*
 * Subtitle cues event for the analytics listeners.
 */
package unnamed;

import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;

/**
 * Delivers one subtitle cue group to an analytics listener: each instance keeps the event time and
 * the cues, and invoke passes both to the listener's onCues, so a listener set can run the same
 * event on each listener.
 */
public final class CuesCallback implements ListenerSet.Event<AnalyticsListener> {
    public final EventTime eventTime;
    public final CueGroup cues;

    public CuesCallback(EventTime eventTime, CueGroup cues) {
        this.eventTime = eventTime;
        this.cues = cues;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onCues(eventTime, cues);
    }
}
