/*
 * Data source provider that only holds one SourceHandle.
 */
package unnamed;

public final class ProviderHolder implements DataSourceProvider {
    public final SourceHandle dataSource;

    public ProviderHolder(SourceHandle dataSource) {
        this.dataSource = dataSource;
    }
}
