/*
 * Re-runs PlayerControls.ChannelHeader (the player's message card) with its arguments when its
 * restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the exact arguments of one ChannelHeader call: the card's info, its active flag, three
 * callbacks and the caller's changed flags. Each invoke casts the first argument to UiComposer,
 * ignores the second and calls ChannelHeader again with the same values. It ORs 1 into the saved
 * flags and passes them through the runtime's updateChangedFlags before the call.
 */
public final class ChannelHeaderUpdate implements Function2 {
    public final ChannelInfo channelInfo;
    public final boolean active;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final int changed;

    public ChannelHeaderUpdate(ChannelInfo channelInfo, boolean active, Function0 first, Function0 second, Function0 third, int changed) {
        this.channelInfo = channelInfo;
        this.active = active;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerControls.ChannelHeader(channelInfo, active, first, second, third, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
