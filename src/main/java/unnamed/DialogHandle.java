/*
 * A dialog window shown for composed content: DispatchFunction2 21 hides it and 22 dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class DialogHandle extends Dialog {
    public DialogHandle(Context context) {
        super(context);
    }
}
