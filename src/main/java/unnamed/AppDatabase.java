/*
 * An abstract, closeable database type that reads Database.lock when the class is initialized.
 */
package unnamed;

import java.io.Closeable;

public abstract class AppDatabase extends Database implements Closeable, AutoCloseable {

    // Touches the base class's shared field when this class is initialized.
    static {
        Database.lock.getClass();
    }
}
