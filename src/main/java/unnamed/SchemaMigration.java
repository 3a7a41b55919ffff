/*
 * One schema migration from startVersion to endVersion, run on the connection inside the upgrade
 * transaction.
 */
package unnamed;

public abstract class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(Connection connection);
}
