/*
 * Gives the file of the preferences store behind a holder: files/datastore/sunuDataStore.json of
 * the application.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class StoreFileProvider implements Function0<File> {
    public final Context context;
    public final ScopeHolder holder;

    public StoreFileProvider(Context context, ScopeHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public File invoke() {
        return new File(new File(context.getApplicationContext().getFilesDir(), "datastore"), "sunuDataStore.json");
    }
}
