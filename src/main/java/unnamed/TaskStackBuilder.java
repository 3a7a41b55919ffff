/*
 * Collects an ordered list of intents, optionally including the parent-activity chain of a
 * component, and starts them together as one back stack. addParentStack inserts ancestors ahead of
 * anything it adds, startActivities launches the list, and iteration walks the same list.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {
    public final Context context;
    /**
     * List order is launch order. Only the first intent receives extra flags in startActivities.
     */
    public final ArrayList intents = new ArrayList();

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Follows parent-activity links through NavHelper until no further parent is returned.
     */
    public final void addParentStack(ComponentName componentName) {
        Context context = this.context;
        ArrayList intentList = this.intents;
        int size = intentList.size();
        try {
            for (Intent parentActivityIntent = NavHelper.getParentActivityIntent(context, componentName); parentActivityIntent != null; parentActivityIntent = NavHelper.getParentActivityIntent(context, parentActivityIntent.getComponent())) {
                // Every parent is inserted at the same index, captured before the loop, which
                // pushes nearer ancestors right. For a chain C→B→A, the list gains A then B, with
                // the farthest ancestor first.
                intentList.add(size, parentActivityIntent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // A missing component is rethrown as IllegalArgumentException. Parents inserted before
            // the failure stay in the list.
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        ArrayList intentList = this.intents;
        if (!intentList.isEmpty()) {
            Intent[] intentArray = (Intent[]) intentList.toArray(new Intent[0]);
            // A copy of the first intent receives the flags, so the intent stored in the list is
            // left as it was.
            intentArray[0] = new Intent(intentArray[0]).addFlags(268484608);
            this.context.startActivities(intentArray, null);
            return;
        }
        // With an empty list nothing is started and fail is called instead.
        CoroutineErrors.fail("No intents added to TaskStackBuilder; cannot startActivities");
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Returns the list's own iterator, so removing through it changes this builder's intents.
        return this.intents.iterator();
    }
}
