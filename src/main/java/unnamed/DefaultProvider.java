/*
 * Supplies SqlDefaults.INSTANCE as the default SqlExecutor for any implementing provider.
 */
package unnamed;

public interface DefaultProvider extends BaseProvider {

    default SqlExecutor provideDefault() {
        return SqlDefaults.INSTANCE;
    }
}
