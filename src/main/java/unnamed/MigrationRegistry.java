/*
 * The migrations a database was configured with, keyed by start version and then end version. A
 * later migration with the same pair replaces the earlier one. findMigrationPath chains them from
 * one version to another, taking the longest step at each point, or returns null when no chain
 * exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MigrationRegistry {
    public final LinkedHashMap<Integer, TreeMap<Integer, SchemaMigration>> migrations = new LinkedHashMap<>();

    /** The byte is the tag the builder passes; it selects nothing here. */
    public MigrationRegistry(byte kind) {
    }

    public void addMigration(SchemaMigration migration) {
        TreeMap<Integer, SchemaMigration> targets = migrations.get(migration.startVersion);
        if (targets == null) {
            targets = new TreeMap<>();
            migrations.put(migration.startVersion, targets);
        }
        targets.put(migration.endVersion, migration);
    }

    public List<SchemaMigration> findMigrationPath(int start, int end) {
        List<SchemaMigration> path = new ArrayList<>();
        boolean upgrade = end > start;
        while (upgrade ? start < end : start > end) {
            TreeMap<Integer, SchemaMigration> targets = migrations.get(start);
            if (targets == null) {
                return null;
            }
            SchemaMigration step = null;
            for (Map.Entry<Integer, SchemaMigration> entry : (upgrade ? targets.descendingMap() : targets).entrySet()) {
                int target = entry.getKey();
                if (upgrade ? target <= end && target > start : target >= end && target < start) {
                    step = entry.getValue();
                    start = target;
                    break;
                }
            }
            if (step == null) {
                return null;
            }
            path.add(step);
        }
        return path;
    }
}
