/*
 * The shared default executor the database builder uses for queries and transactions.
 */
package unnamed;

public final class ExecutorDefaults {
    public static final DefaultExecutor DEFAULT_EXECUTOR = new DefaultExecutor();

    private ExecutorDefaults() {
    }
}
