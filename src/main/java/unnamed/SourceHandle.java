/*
 * A Media3 data source under the name ProviderHolder gives it.
 */
package unnamed;

public interface SourceHandle extends androidx.media3.datasource.DataSource {
}
