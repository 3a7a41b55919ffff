/*
 * Migrations producer of the preferences store (kind 12, the only one built): the store has no
 * older format to migrate from, so it produces none.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StoreInitializer implements Function1<Context, List<?>> {
    public StoreInitializer(byte kind) {
    }

    @Override
    public List<?> invoke(Context context) {
        return Collections.emptyList();
    }
}
