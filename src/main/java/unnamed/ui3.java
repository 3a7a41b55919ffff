/*
 * A database that runs transactions under an obfuscated name (Room's RoomDatabase, as
 * ComposeRenderUtils.withTransaction uses it): i whether it runs in compatibility mode (its
 * callers open their own transactions), k whether it is open, j whether the calling thread is in a
 * transaction; c the executor that runs transactions.
 */
package unnamed;

public abstract class ui3 {
    public kg c;

    public abstract boolean i();

    public abstract boolean j();

    public abstract boolean k();
}
