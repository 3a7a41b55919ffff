/*
 * The service ServiceFactory makes: the request's value with the scope, dispatcher and config it
 * was made with.
 */
package unnamed;

public final class DefaultService implements Service {
    public final Object value;
    public final ServiceScope scope;
    public final ContinuationOutcome dispatcher;
    public final ServiceConfig config;

    public DefaultService(Object value, ServiceScope scope, ContinuationOutcome dispatcher, ServiceConfig config) {
        this.value = value;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.config = config;
    }
}
