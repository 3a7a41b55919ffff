/*
 * Owns a lazily made ClosableResource and an event channel (SwitchedFunction kind 21: on completion
 * a failure is sent, then the resource is closed if it was ever made).
 */
package unnamed;

import kotlin.Lazy;

public final class ResourceOwner {
    /** Takes the events of the owner. */
    public interface Events {
        void send(Object event);
    }

    public final Lazy resource;
    public final Events events;

    public ResourceOwner(Lazy resource, Events events) {
        this.resource = resource;
        this.events = events;
    }
}
