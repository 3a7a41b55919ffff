/*
 * The live route's second input (AppNavGraph's homeState, ViewModelContentLambda mode 2's screen
 * state): a view-model factory of the store, which ViewModelFactory is.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface LiveScreenState extends ViewModelProvider.Factory {
}
