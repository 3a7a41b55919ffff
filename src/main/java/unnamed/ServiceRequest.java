/*
 * A request for a service: the value the service is made for.
 */
package unnamed;

public class ServiceRequest {
    public final Object value;

    public ServiceRequest(Object value) {
        this.value = value;
    }
}
