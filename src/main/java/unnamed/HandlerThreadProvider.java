/*
 * Supplies the handler thread a codec adapter queues or calls back on (a Guava Supplier, as Media3
 * passes them).
 */
package unnamed;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public interface HandlerThreadProvider extends Supplier<HandlerThread> {
}
