/*
 * Builds a new DefaultService from each request's value and the given scope. The dispatcher and
 * config fixed at construction are passed to every service it creates.
 */
package unnamed;

public final class ServiceFactory implements ServiceCreator {
    public final ContinuationOutcome dispatcher;
    public final ServiceConfig config;

    public ServiceFactory(
            ContinuationOutcome dispatcher,
            ServiceConfig config
    ) {
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final Service create(
            ServiceRequest request,
            ServiceScope scope
    ) {
        return new DefaultService(
                request.value,
                scope,
                dispatcher,
                config
        );
    }
}
