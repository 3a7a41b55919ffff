/*
 * API 30 calls kept apart so older devices never resolve them: prepare marks a view important for
 * content capture before its session is looked up (as compose-ui's AndroidComposeView does).
 */
package unnamed;

import android.view.View;

public final class Api30Helper {
    private Api30Helper() {
    }

    public static void prepare(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
