/*
 * Pairs an observer with a dispatcher task created per instance. The static pending set and lock
 * are shared by every instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashSet;

public final class ObserverRegistry {

    public static final LinkedHashSet pendingCallbacks = new LinkedHashSet<>();

    public static final Object lock = new Object();

    public final Function1 dispatcher;
    public final LambdaWrapper handler;

    public ObserverRegistry(LambdaWrapper observer) {
        this.dispatcher = new DispatchTask((byte) 18);
        this.handler = observer;
    }
}
