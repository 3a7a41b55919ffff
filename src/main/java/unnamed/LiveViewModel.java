/*
 * The live channel screen's view model as ViewModelContentLambda's live route asks the store for
 * it (ViewModelFactory type 2 makes a LiveChannelViewModel, which extends this).
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class LiveViewModel extends ViewModel {
}
