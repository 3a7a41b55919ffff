/*
 * Re-runs PlayerControlsKt.PlayerContent with the same arguments when its restart scope is
 * invalidated (the changed flags marked as forced, the defaults as first given).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one PlayerContent call, so the restart scope can repeat that call
 * unchanged.
 */
public final class PlayerContentLambda implements Function2 {
    private final PlaybackSnapshot channel;
    private final Database2 repo;
    private final Database2 hlsRepo;
    private final TrackHelperAdapter trackHelper;
    private final ab1 onOptions;
    private final cb1 onBack;
    private final String str;
    /**
     * The caller's changed flags, kept so each re-run starts from the same flags.
     */
    private final int changed;
    /**
     * The mask of parameters the first call left to their defaults, passed on as given.
     */
    private final int defaults;

    public PlayerContentLambda(PlaybackSnapshot channel, Database2 repo, Database2 hlsRepo, TrackHelperAdapter trackHelper, ab1 onOptions, cb1 onBack, String str, int changed, int defaults) {
        this.channel = channel;
        this.repo = repo;
        this.hlsRepo = hlsRepo;
        this.trackHelper = trackHelper;
        this.onOptions = onOptions;
        this.onBack = onBack;
        this.str = str;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing 1 into changed marks the call as forced so PlayerContent does not skip, and
        // updateChangedFlags then prepares the flags for the re-run; the second argument is never
        // read.
        PlayerControlsKt.PlayerContent(channel, repo, hlsRepo, trackHelper, onOptions, onBack, str, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
