/*
 * Wraps an input connection so that committed rich content goes to a callback first, and reaches
 * the wrapped connection only when the callback declines it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentCallback contentCallback;

    public ContentInputConnection(InputConnection inputConnection, ContentCallback contentCallback) {
        super(inputConnection, false);
        this.contentCallback = contentCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ContentPayload contentPayload;
        // Below API 25, or when no content info is given, the callback receives a null payload
        // instead of a wrapped one.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            contentPayload = null;
        } else {
            contentPayload = new ContentPayload(new ContentInfoWrapper(inputContentInfo), (byte) 10);
        }
        // A true result consumes the content; false hands the original, unwrapped arguments to the
        // wrapped connection.
        if (this.contentCallback.onCommitContent(contentPayload, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
