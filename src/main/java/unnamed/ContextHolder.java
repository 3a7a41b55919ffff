/*
 * Declares a setter and getter pair for storing and reading back one Android Context.
 */
package unnamed;

import android.content.Context;

/** Holds a reference to a Context. */
public interface ContextHolder {
    void setContext(Context context);

    Context getContext();
}
