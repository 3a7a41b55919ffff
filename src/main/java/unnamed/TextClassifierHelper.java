/*
 * Runs a text classification's action, as a text toolbar item does: the first remote action's
 * pending intent when there is one, otherwise the classification's own intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

public final class TextClassifierHelper {
    private TextClassifierHelper() {
    }

    public static void startAction(Context context, TextClassification classification) {
        if (!classification.getActions().isEmpty()) {
            try {
                classification.getActions().get(0).getActionIntent().send();
            } catch (PendingIntent.CanceledException ignored) {
                // The action's owner has gone; there is nothing to run.
            }
            return;
        }
        Intent intent = classification.getIntent();
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
