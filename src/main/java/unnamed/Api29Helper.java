/*
 * API 29 calls kept apart so older devices never resolve them: a view's content-capture session.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class Api29Helper {
    private Api29Helper() {
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
