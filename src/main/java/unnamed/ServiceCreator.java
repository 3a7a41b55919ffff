/*
 * Makes a Service for one request within a scope (ServiceFactory is the one kind there is).
 */
package unnamed;

public interface ServiceCreator {
    Service create(ServiceRequest request, ServiceScope scope);
}
