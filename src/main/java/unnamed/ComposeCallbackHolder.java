/*
 * A frame awaiter (the Compose runtime's BroadcastFrameClock.FrameAwaiter): the callback run with
 * the frame time and the sink resumed with its result. PlaylistQueryTask 1 runs it; either field
 * is cleared once the awaiter is cancelled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeCallbackHolder {
    public Function1 callback;
    public ResultSink sink;

    public ComposeCallbackHolder(Function1 callback, ResultSink sink) {
        this.callback = callback;
        this.sink = sink;
    }
}
