/*
 * A journaled disk cache as its cleanup job (SuspendContinuation2 kind 1) sees it: the lock the
 * job holds, the open/closed flags, the count of journal records since the last rebuild (size),
 * the flags that record a failed trim or rebuild, and the journal writer. The cache itself
 * supplies trimToSize (evict until under the size limit) and rebuildJournal (write a compact
 * journal).
 */
package unnamed;

import java.io.IOException;

import okio.Sink;

public abstract class DiskCache {
    public final Object lock = new Object();
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int size;
    public Sink journalWriter;

    public abstract void trimToSize() throws IOException;

    public abstract void rebuildJournal() throws IOException;
}
