/*
 * Holds a lock object and a fixed pool of four threads created by vl0.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder extends ss1 {

    public final Object lock = new Object();

    public final ExecutorService executor = Executors.newFixedThreadPool(4, new vl0());
}
