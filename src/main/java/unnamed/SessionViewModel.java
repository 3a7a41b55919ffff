/*
 * A view model holding what the factory gives it (ViewModelFactory): the licence refresh
 * (MatchResult 1) and the device's clock; no screen uses it yet.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class SessionViewModel extends ViewModel {
    public final MatchResult refreshLicence;
    public final SystemClock clock;

    public SessionViewModel(MatchResult refreshLicence, SystemClock clock) {
        this.refreshLicence = refreshLicence;
        this.clock = clock;
    }
}
