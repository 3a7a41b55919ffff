/*
 * Interim: the members of the guide's view model that DispatchLambda kind 18 uses, until
 * pending/unnamed/PlaybackState.kt (the guide feed, whose pieces are in no file yet) lands in its
 * place and takes them over: its state (a GuideSnapshot), whether a selection is being applied
 * and the key of the channel chosen.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlaybackState extends lk4 {
    public final MutableStateFlow<Object> state;
    public boolean pendingSelection;
    public String selectedKey;

    public PlaybackState(GuideSnapshot initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }
}
