/*
 * The default SqlExecutor that DefaultProvider.provideDefault hands out: one shared instance.
 */
package unnamed;

public final class SqlDefaults {
    public static final SqlExecutor INSTANCE = new SqlExecutor();

    private SqlDefaults() {
    }
}
