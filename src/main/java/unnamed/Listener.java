/*
 * A registry of listener entries (subscriptions and their owners), safe to change while it is
 * iterated.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class Listener extends CopyOnWriteArraySet<Object> {
}
