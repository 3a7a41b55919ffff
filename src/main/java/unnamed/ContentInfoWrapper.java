/*
 * The platform description of committed rich content (API 25's InputContentInfo), as the input
 * connection hands it on.
 */
package unnamed;

import android.view.inputmethod.InputContentInfo;

public final class ContentInfoWrapper {
    public final InputContentInfo info;

    public ContentInfoWrapper(InputContentInfo info) {
        this.info = info;
    }
}
