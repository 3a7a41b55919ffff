/*
 * A view-model store owner under the name the routes give it (androidx's ViewModelStoreOwner): a
 * back-stack entry (ContentScope) is one.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public interface ContentSource extends ViewModelStoreOwner {
}
