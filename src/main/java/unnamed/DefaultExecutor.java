/*
 * The database's default background executor: the disk pool of ExecutorHolder (four daemon
 * threads).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DefaultExecutor implements Executor {
    private final ExecutorHolder holder = new ExecutorHolder();

    @Override
    public void execute(Runnable command) {
        holder.executor.execute(command);
    }
}
