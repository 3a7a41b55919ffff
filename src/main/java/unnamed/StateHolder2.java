package unnamed;

/**
 * Exposes a current state value together with a queue of events.
 */
public interface StateHolder2 {
    StateValue getState();

    EventQueue getEvents();
}
