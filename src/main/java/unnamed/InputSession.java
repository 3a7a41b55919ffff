/*
 * One text field's input session: the service that started it and the platform input service it
 * talks to (IME, focused rectangle) while it is the active one.
 */
package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputService;

public final class InputSession {
    public final InputService service;
    public final PlatformTextInputService platformInput;

    public InputSession(InputService service, PlatformTextInputService platformInput) {
        this.service = service;
        this.platformInput = platformInput;
    }
}
