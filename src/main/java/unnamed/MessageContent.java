/*
 * Composable lambda that shows a message built from a string resource id, skipping work when the
 * composer reports nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MessageContent implements Function3 {
    public final int $messageResId;

    public MessageContent(int messageResId) {
        this.$messageResId = messageResId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope)obj;
        UiComposer composer = (UiComposer)obj2;
        int num = (Integer)obj3;
        if (composer.shouldExecute(num & 1, (num & 0x11) != 16)) {
            // The string is resolved from the resource id through the composer on each run, then
            // passed to MessageViews.message.
            MessageViews.message(StringResources.stringResource(this.$messageResId, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
