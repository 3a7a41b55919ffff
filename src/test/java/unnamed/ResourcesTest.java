/*
 * Checks that the resources aapt compiles from src/main/res reach the app under Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import biz.smartview.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric loads the resources compiled from src/main/res, so these lookups go through the real
 * string and plural tables.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void stringsAndPluralsResolveInFrench() {
        Context context = RuntimeEnvironment.getApplication();
        // "Demo" fills the title's one placeholder.
        assertEquals("Import de Demo",
                context.getString(R.string.import_title_named, "Demo"));
        // The first 2 picks the plural form and the second fills its number.
        assertEquals("2 éléments importés",
                context.getResources().getQuantityString(R.plurals.import_count, 2, 2));
    }
}
