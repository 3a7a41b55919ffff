/*
 * What DefaultProvider extends: a provider that DefaultProvider gives a default SqlExecutor
 * (SqlDefaults.INSTANCE). The first commit declares nothing more of it.
 */
package unnamed;

public interface BaseProvider {
}
