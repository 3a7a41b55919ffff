/*
 * Takes rich content an input method commits; true when it was used, so the wrapped connection
 * does not see it (androidx.core's OnCommitContentListener).
 */
package unnamed;

import android.os.Bundle;

public interface ContentCallback {
    boolean onCommitContent(ContentPayload content, int flags, Bundle options);
}
