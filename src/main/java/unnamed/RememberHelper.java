/*
 * A bitmap configuration's compose number (see BitmapConfig), and the platform bitmap of a
 * BitmapHandle; hashFloat folds a float field into a data class hash. setKeyHash and
 * stringResourceWithKey are the StringTemplates helpers under the names the import banner uses.
 */
package unnamed;

import android.graphics.Bitmap;

public final class RememberHelper {
    private RememberHelper() {
    }

    public static int configId(Bitmap.Config config) {
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
                return 2;
            case RGBA_F16:
                return 3;
            case HARDWARE:
                return 4;
            default:
                return 0;
        }
    }

    public static Bitmap asAndroidBitmap(BitmapHandle bitmap) {
        return bitmap.bitmap;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    // A layout node's key hash, set as its other properties are (StringTemplates.setCompositeKeyHash).
    public static void setKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer sameComposer) {
        StringTemplates.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    // The same step under the name PlayerControls calls it by.
    public static void setCompositeKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer sameComposer) {
        setKeyHash(hash, composer, setter, sameComposer);
    }

    // A focus requester remembered at this place of the composition (remember { FocusRequester() }).
    public static k71 createRequester(UiComposer composer) {
        k71 requester = new k71();
        composer.updateRememberedValue(requester);
        return requester;
    }

    // Three strings joined (the player's "position / duration" label).
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    // A string resource read in its own replaceable group (StringTemplates.groupedString).
    public static String stringResourceWithKey(UiComposer composer, int key, int id, UiComposer sameComposer, boolean isNode) {
        return StringTemplates.groupedString(composer, key, id, sameComposer, isNode);
    }
}
