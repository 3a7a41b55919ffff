/*
 * The connection the database hands to its queries: it wraps the framework connection, lets one
 * thread at a time use it (re-entrant, so a query may run another inside it) and runs a block in
 * a transaction when asked, committing it only when the block returns normally.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

public final class SupportConnection implements Connection, ConnectionWrapper {
    public final FrameworkConnection delegate;
    public final ReentrantLock lock = new ReentrantLock();

    public SupportConnection(FrameworkConnection delegate) {
        this.delegate = delegate;
    }

    @Override
    public DriverLayer getDelegate() {
        return delegate;
    }

    @Override
    public ResultStatement prepare(String sql) {
        return delegate.prepare(sql);
    }

    /** True while the calling thread is already inside use. */
    public boolean inUse() {
        return lock.isHeldByCurrentThread();
    }

    public <R> R use(boolean readOnly, boolean inTransaction, Function1<? super Connection, ? extends R> block) {
        lock.lock();
        try {
            if (!inTransaction) {
                return block.invoke(this);
            }
            SQLiteDatabase db = delegate.database();
            if (readOnly) {
                db.beginTransactionNonExclusive();
            } else {
                db.beginTransaction();
            }
            try {
                R result = block.invoke(this);
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        } finally {
            lock.unlock();
        }
    }
}
