/*
 * An executor under an obfuscated name (java.util.concurrent.Executor): a database's transaction
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface kg extends Executor {
}
