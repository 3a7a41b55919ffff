/*
 * Tells observers when tables they watch were written. The first observer of a table installs
 * temporary triggers on it that flag the table in a temporary log table; after each write through
 * the database, refresh reads and clears the flags in one transaction and calls the observers of
 * the flagged tables. Per table, states keeps the number of observers and whether its triggers
 * are installed.
 */
package unnamed;

import java.util.Arrays;
import java.util.BitSet;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

public final class InvalidationTracker {
    public final Database database;
    public final String[] tableNames;
    /**
     * Per table id (its index in tableNames), values counts the observers watching it and occupied
     * records whether its triggers are installed; both are read and written only under
     * states.lock.
     */
    public final LockedSlots states;
    /**
     * Copy-on-write lets refresh iterate the observers while other threads add or remove them,
     * without holding a lock.
     */
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    /**
     * Each set bit in tables is an index into tableNames, the same numbering the log table uses
     * for table_id.
     */
    private static final class Observer {
        final BitSet tables;
        final Runnable onChange;

        Observer(BitSet tables, Runnable onChange) {
            this.tables = tables;
            this.onChange = onChange;
        }
    }

    public InvalidationTracker(Database database, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        this.states = new LockedSlots(tableNames.length);
    }

    /**
     * Names are resolved before any count changes, so an unknown name throws and leaves the counts
     * untouched. A name given twice sets one bit and is counted once: with tableNames {"a","b"}
     * and tables {"b","b"}, only values[1] rises, by one.
     */
    public Object addObserver(String[] tables, Runnable onChange) {
        BitSet ids = new BitSet();
        for (String table : tables) {
            int id = Arrays.asList(tableNames).indexOf(table);
            if (id < 0) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
            ids.set(id);
        }
        states.lock.lock();
        try {
            for (int id = ids.nextSetBit(0); id >= 0; id = ids.nextSetBit(id + 1)) {
                states.values[id]++;
            }
        } finally {
            states.lock.unlock();
        }
        // Counts are raised first so installTriggers sees the new tables as watched, and the
        // observer is listed only once their triggers exist.
        installTriggers();
        Observer observer = new Observer(ids, onChange);
        observers.add(observer);
        return observer;
    }

    public void removeObserver(Object observer) {
        // An unknown or already removed observer returns here, so each added observer lowers the
        // counts at most once.
        if (!observers.remove(observer)) {
            return;
        }
        BitSet ids = ((Observer) observer).tables;
        states.lock.lock();
        try {
            for (int id = ids.nextSetBit(0); id >= 0; id = ids.nextSetBit(id + 1)) {
                states.values[id]--;
            }
        } finally {
            states.lock.unlock();
        }
    }

    private void installTriggers() {
        database.connectionManager.use(false, true, connection -> {
            Sqlite.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            states.lock.lock();
            try {
                for (int id = 0; id < tableNames.length; id++) {
                    // Unwatched tables and tables whose triggers already exist are skipped;
                    // occupied stays true afterwards, so later observers reuse the same triggers.
                    if (states.values[id] == 0 || states.occupied[id]) {
                        continue;
                    }
                    // OR IGNORE keeps a row that is already there, so its flag is not reset.
                    ResultStatement insert = connection.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)");
                    try {
                        insert.bindLong(1, id);
                        insert.step();
                    } finally {
                        insert.close();
                    }
                    // One trigger per kind of write; the invalidated = 0 condition means further
                    // writes before the next refresh leave an already flagged row alone.
                    for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                        Sqlite.execSQL(connection, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + operation
                                + "` AFTER " + operation + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = "
                                + id + " AND invalidated = 0; END");
                    }
                    states.occupied[id] = true;
                }
            } finally {
                states.lock.unlock();
            }
            return Unit.INSTANCE;
        });
    }

    /** Reads and clears the flagged tables, then calls their observers. */
    public void refresh() {
        // With nobody listening, the database is not touched at all.
        if (observers.isEmpty()) {
            return;
        }
        BitSet changed = database.connectionManager.use(false, true, connection -> {
            BitSet ids = new BitSet();
            ResultStatement select = connection.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1");
            try {
                while (select.step()) {
                    ids.set((int) select.getLong(0));
                }
            } finally {
                select.close();
            }
            // The clearing UPDATE runs only when something was flagged, so a refresh with no
            // changes does no write.
            if (!ids.isEmpty()) {
                Sqlite.execSQL(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            }
            return ids;
        });
        // Callbacks run after the connection has been released, and an observer runs once per
        // refresh however many of its tables changed.
        for (Observer observer : observers) {
            if (observer.tables.intersects(changed)) {
                observer.onChange.run();
            }
        }
    }
}
