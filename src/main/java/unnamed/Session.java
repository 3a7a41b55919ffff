/*
 * One name for two things. AppNavGraph's session: the root view model as the routes get it (the
 * licence session: RootViewModel extends this class; screens read whether the licence lets in and
 * open the activation notice through ViewModelSource). SuspendContinuation2's session: a holder of
 * at most one live subscription, which that job's last kind tears down and clears.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class Session extends ViewModel implements ViewModelSource {
    public Subscription subscription;
}
