/*
 * A view that holds an update of its content (compose-ui's AndroidViewHolder, as DispatchFunction2
 * 12 meets it): when state read by the update changes, the update (target) is posted to the
 * view's handler through a Poster, not run at once.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

public abstract class UpdatingView extends ViewGroup {
    public Function0 target;

    protected UpdatingView(Context context) {
        super(context);
    }
}
