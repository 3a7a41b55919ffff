/*
 * Journal mode of the database file: write-ahead logging, or a rollback journal truncated after
 * each transaction (chosen on low-RAM devices).
 */
package unnamed;

public enum JournalSetting {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
