/*
 * Re-runs PlayerControls.ControlsPanel with its seventeen arguments when its restart scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one ControlsPanel call and, when invoked with a composer, calls
 * ControlsPanel again with exactly those values, so the panel recomposes as it was last composed.
 * The callbacks first through seventh keep their positions, and each goes back into the argument
 * slot it came from. The composer arrives as Object and is cast to UiComposer. The second argument
 * is ignored, and the call returns Unit.
 */
public final class PlayerControlsUpdate implements Function2 {
    private final String title;
    private final boolean live;
    private final boolean playing;
    private final long position;
    private final long duration;
    private final PlaybackStatus playbackState;
    private final Function0 first;
    private final Function0 second;
    private final Function0 third;
    private final Function0 fourth;
    private final Function0 fifth;
    private final Function0 sixth;
    private final PlaybackSpeed playbackSpeed;
    private final SlotContent slotContent;
    private final boolean autoFocus;
    private final Function0 seventh;
    private final Function1 onSeek;
    /**
     * The flags of the original call; invoke sets their lowest bit (changed | 1) and passes them
     * through RecomposeScopeImplKt.updateChangedFlags before handing them to ControlsPanel.
     */
    private final int changed;

    /**
     * The parameters follow ControlsPanel's own order, and invoke passes the fields back in that
     * order.
     */
    public PlayerControlsUpdate(String title, boolean live, boolean playing, long position, long duration, PlaybackStatus playbackState, Function0 first,
            Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, PlaybackSpeed playbackSpeed, SlotContent slotContent,
            boolean autoFocus, Function0 seventh, Function1 onSeek, int changed) {
        this.title = title;
        this.live = live;
        this.playing = playing;
        this.position = position;
        this.duration = duration;
        this.playbackState = playbackState;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.playbackSpeed = playbackSpeed;
        this.slotContent = slotContent;
        this.autoFocus = autoFocus;
        this.seventh = seventh;
        this.onSeek = onSeek;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerControls.ControlsPanel(title, live, playing, position, duration, playbackState, first, second, third, fourth, fifth, sixth, playbackSpeed,
                slotContent, autoFocus, seventh, onSeek, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
