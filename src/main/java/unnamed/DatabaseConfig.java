/*
 * What the database builder hands to the database: the app context, the factory of the framework
 * connection, the migrations, the journal mode, the query and transaction executors, and the
 * type converters and auto-migration specs supplied by the app. The builder's callbacks and its
 * set of versions exempt from migration are accepted but not kept: nothing is registered there.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    public final Context context;
    public final SupportFactory factory;
    public final MigrationRegistry migrationContainer;
    public final JournalSetting journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final List typeConverters;
    public final List autoMigrationSpecs;

    public DatabaseConfig(Context context, SupportFactory factory, MigrationRegistry migrationContainer, List callbacks,
            JournalSetting journalMode, Executor queryExecutor, Executor transactionExecutor, Set<Integer> migrationNotRequiredFrom,
            List typeConverters, List autoMigrationSpecs) {
        this.context = context;
        this.factory = factory;
        this.migrationContainer = migrationContainer;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }
}
