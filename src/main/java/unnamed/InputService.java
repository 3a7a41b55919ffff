/*
 * The text input service as a field's input session sees it: which session is active now (a
 * replaced session must not talk to the platform any more).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InputService {
    public final AtomicReference<InputSession> activeSession = new AtomicReference<>();
}
