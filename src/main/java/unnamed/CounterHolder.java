/*
 * An atomic int counter (a data store's version number), starting at 0; kind tells the merged
 * holder classes apart.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {
    public final int kind;
    public final Object count = new AtomicInteger();

    public CounterHolder(int kind) {
        this.kind = kind;
    }
}
