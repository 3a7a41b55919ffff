/*
 * The exception handler of CatalogStore's scopes: a background job that fails (a session refresh,
 * the update check, a catalogue refresh) is logged and ends alone, instead of ending the app.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public class StoreExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public StoreExceptionHandler(CoroutineContext.Key key, byte tag) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.w("SunuApp", "T\u00e2che de fond en \u00e9chec", exception);
    }
}
