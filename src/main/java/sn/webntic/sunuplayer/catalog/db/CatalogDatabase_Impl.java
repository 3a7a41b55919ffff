/*
 * The implementation of CatalogDatabase that the builder loads by name: its open helper (file
 * catalog.db, version 2, identity hash a337f653b9a72efb10b90aeb58a33e80, CatalogDbDelegate's
 * tables and schema check), its invalidation tracker over the nine tables, and its DAO, made once.
 * CatalogDbDelegate also carries the list-layout helper's abstract methods; this delegate has no
 * layout axis, so they fail if called.
 */
package sn.webntic.sunuplayer.catalog.db;

import android.view.View;

import unnamed.CatalogDbDelegate;
import unnamed.InvalidationTracker;
import unnamed.KindConverter;
import unnamed.OpenHelper;

public final class CatalogDatabase_Impl extends CatalogDatabase {
    private volatile KindConverter dao;

    @Override
    public OpenHelper createOpenHelper() {
        return new OpenHelper("catalog.db", new CatalogDbDelegate(2, "a337f653b9a72efb10b90aeb58a33e80", "a337f653b9a72efb10b90aeb58a33e80") {
            private UnsupportedOperationException noAxis() {
                return new UnsupportedOperationException("database open delegate has no layout axis");
            }

            @Override public int getDecoratedStart(View view) { throw noAxis(); }
            @Override public int getDecoratedEnd(View view) { throw noAxis(); }
            @Override public int getDecoratedMeasurement(View view) { throw noAxis(); }
            @Override public int getDecoratedMeasurementInOther(View view) { throw noAxis(); }
            @Override public int getStartAfterPadding() { throw noAxis(); }
            @Override public int getEndAfterPadding() { throw noAxis(); }
            @Override public int getTotalSpace() { throw noAxis(); }
            @Override public int getStartPadding() { throw noAxis(); }
            @Override public int getEndPadding() { throw noAxis(); }
            @Override public int getMode() { throw noAxis(); }
            @Override public int getModeInOther() { throw noAxis(); }
            @Override public int getTransformedEndWithDecoration(View view) { throw noAxis(); }
            @Override public int getTransformedStartWithDecoration(View view) { throw noAxis(); }
            @Override public void offsetChildren(int amount) { throw noAxis(); }
        });
    }

    @Override
    public InvalidationTracker createTransactionHelper() {
        return new InvalidationTracker(this, "categories", "items", "series", "epg", "favorites", "resume", "resume_meta", "imports", "vod_info");
    }

    @Override
    public KindConverter catalogDao() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new KindConverter(this);
                }
            }
        }
        return dao;
    }
}
