/*
 * Open-helper factory of a database: asks the database for its open helper when the connection
 * manager needs one.
 */
package unnamed;

public final class ScrollState {
    public final Database database;

    public ScrollState(Database database) {
        this.database = database;
    }

    public OpenHelper create() {
        return database.createOpenHelper();
    }
}
