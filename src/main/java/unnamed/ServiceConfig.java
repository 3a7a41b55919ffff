/*
 * The settings a ServiceFactory hands to every service it makes (no member is read).
 */
package unnamed;

public interface ServiceConfig {
}
