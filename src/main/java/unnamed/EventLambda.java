/*
 * A route's navigation callback without arguments over its EventHandler, picked by kind: 7 opens
 * the empty playlist form (the settings' add button); 3, 5 and 8 go back (the resume, live and
 * settings screens' back).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventLambda implements Function0 {
    private final EventHandler handler;
    private final byte kind;

    public EventLambda(EventHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            handler.navigateTo("settings/playlist");
        } else {
            handler.back();
        }
        return Unit.INSTANCE;
    }
}
