/*
 * Open-helper factory of a database: asks the database for its open helper when the connection
 * manager needs one. The player's one-argument callbacks that do nothing share the name (the
 * decompiler merged them; the kind picks them): 6 the video view's reset, 7 the player's
 * default onBack.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollState implements cb1 {
    public final Database database;

    public ScrollState(Database database) {
        this.database = database;
    }

    public ScrollState(byte kind) {
        this.database = null;
    }

    public OpenHelper create() {
        return database.createOpenHelper();
    }

    @Override
    public Object a(Object ignored) {
        return Unit.INSTANCE;
    }
}
