/*
 * Whether something is enabled: the licence status (LicenseStatus) read by DispatchLambda kind 23,
 * enabled when it lets the user into the content.
 */
package unnamed;

public interface Flag {
    boolean isEnabled();
}
