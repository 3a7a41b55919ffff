/*
 * Rich content an input method commits (an image, say), as androidx.core's InputContentInfoCompat;
 * kind 10 is the one made from the platform's description.
 */
package unnamed;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentPayload {
    public final InputContentInfoCompat content;

    public ContentPayload(ContentInfoWrapper info, byte kind) {
        this.content = InputContentInfoCompat.wrap(info.info);
    }
}
