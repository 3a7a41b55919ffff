/*
 * A view's content-capture session with the view it belongs to (androidx core's
 * ContentCaptureSessionCompat), as ActionContinuation case 1 returns it.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class CaptureSessionWrapper {
    public final ContentCaptureSession session;
    public final View view;

    public CaptureSessionWrapper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
