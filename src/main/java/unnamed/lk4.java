/*
 * A view model under an obfuscated name (lifecycle's ViewModel): c gives what it keeps under a key
 * (getCloseable), a keeps something under a key, closed when the view model is cleared
 * (addCloseable).
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class lk4 extends ViewModel {
    public Object c(String key) {
        return getCloseable(key);
    }

    public void a(String key, AutoCloseable closeable) {
        addCloseable(key, closeable);
    }
}
