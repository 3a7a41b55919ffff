/*
 * Makes the threads of ExecutorHolder's disk pool: daemon threads named db_disk_io_0, 1, ...
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class vl0 implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "db_disk_io_" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
