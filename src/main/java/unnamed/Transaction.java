/*
 * A transaction's reference counter; SuspendContinuation2 kind 2 bumps it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Transaction {
    public final AtomicInteger counter = new AtomicInteger();
}
