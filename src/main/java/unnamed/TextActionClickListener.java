/*
 * A menu click listener that passes its stored context and text classification to
 * TextClassifierHelper.startAction when the item is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final TextClassification classification;
    public final Context context;

    public TextActionClickListener(Context context, TextClassification textClassification) {
        this.context = context;
        this.classification = textClassification;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TextClassifierHelper.startAction(this.context, this.classification);
        // Returning true marks the click as consumed, so nothing else handles it.
        return true;
    }
}
