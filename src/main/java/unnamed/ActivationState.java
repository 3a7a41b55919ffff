/*
 * Screen state: the licence does not let the user in (the start route "activation"); status is
 * the licence status that sent the user there.
 */
package unnamed;

public final class ActivationState implements ScreenState {
    public final LicenseStatus status;

    public ActivationState(LicenseStatus status) {
        this.status = status;
    }
}
