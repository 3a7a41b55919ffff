/*
 * Marks an object that hands out data sources (ProviderHolder holds the one it hands out).
 */
package unnamed;

public interface DataSourceProvider {
}
