/*
 * A view-model factory of the detail routes (ViewModelFactory2): AndroidX's ViewModelProvider
 * factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface ModelFactory extends ViewModelProvider.Factory {
}
