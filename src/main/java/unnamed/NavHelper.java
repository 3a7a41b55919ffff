/*
 * The parent activity of an activity, from its manifest parent metadata (androidx.core's NavUtils).
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

public final class NavHelper {
    private NavHelper() {
    }

    public static Intent getParentActivityIntent(Context context, ComponentName component)
            throws PackageManager.NameNotFoundException {
        return NavUtils.getParentActivityIntent(context, component);
    }
}
