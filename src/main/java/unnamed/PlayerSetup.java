/*
 * Builds player infrastructure from a v23 builder. It copies the context, media source factory,
 * enabled flag, clock tracker and dispatcher, then creates an sm0 handler from those. It also sets
 * up an empty session map, a listener set and starting values for position, index and state.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerSetup {

    public final Context context;
    public final long releaseTimeout;
    public final SparseArray sessions;
    public final l34 clockTracker;
    public final y23 mediaSourceFactory;
    public o34 callback;
    public final boolean enabled;
    public final CopyOnWriteArraySet listeners;
    public final wi4 dispatcher;
    public final sm0 handler;
    public int pendingCount;
    public byte state;
    public int lastIndex;
    public long lastPosition;
    public bi clock;
    public Pair pendingSeek;

    public PlayerSetup(v23 builder) {

        super();

        this.context = builder.a;

        this.clock = new bi((byte)3);

        y23 factory = builder.c;

        // Throws NullPointerException here if the builder has no factory.
        factory.getClass();

        this.mediaSourceFactory = factory;

        this.sessions = new SparseArray<>();

        yq1 listEntry = br1.k;

        ze3 emptyValue = ze3.n;

        this.enabled = builder.d;

        this.clockTracker = builder.e;

        long timeout = builder.g;

        long negated;

        // -9223372036854775807L passes through unchanged. Any other timeout is stored negated, so
        // 5000 becomes -5000.
        if (timeout != -9223372036854775807L) {

            negated = -timeout;

        } else {

            negated = -9223372036854775807L;
        }

        this.releaseTimeout = negated;

        this.dispatcher = builder.h;

        // This needs dispatcher and clockTracker already assigned, so it must stay after them.
        this.handler = new sm0(builder.b, this.dispatcher, this.clockTracker);

        this.listeners = new CopyOnWriteArraySet<>();

        l91 formatBuilder = new l91();

        new m91(formatBuilder);

        // lastPosition starts at the same value as the timeout exception above, and lastIndex
        // starts at -1.
        this.lastPosition = -9223372036854775807L;

        this.lastIndex = -1;

        this.state = 0;
    }

}
