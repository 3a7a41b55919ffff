/*
 * The main thread's handler (DispatchLambda kind 19 takes a pending batch task off it).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
