/*
 * The scope a ServiceCreator makes a service in; the service keeps it (no member is read).
 */
package unnamed;

public interface ServiceScope {
}
