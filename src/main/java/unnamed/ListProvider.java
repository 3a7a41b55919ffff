/*
 * Supplies a list of items and builds a preview object from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ListProvider {
    List getItems();

    Object createPreview(Context context);
}
