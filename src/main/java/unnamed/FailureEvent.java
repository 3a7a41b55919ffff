/*
 * The failure an owner reports on its event channel before closing its resource.
 */
package unnamed;

public final class FailureEvent {
    public final Throwable error;

    public FailureEvent(Throwable error) {
        this.error = error;
    }
}
