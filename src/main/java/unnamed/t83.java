/*
 * Composition helpers under an obfuscated name: i reads a string resource in its own replaceable
 * group (StringTemplates.groupedString); r sets a layout node's key hash (NodeUpdater.set); e
 * remembers a focus requester.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class t83 {
    private t83() {
    }

    public static String i(UiComposer composer, int key, int id, UiComposer sameComposer, boolean isNode) {
        return StringTemplates.groupedString(composer, key, id, sameComposer, isNode);
    }

    public static void r(int hash, UiComposer composer, Function2 setter, UiComposer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    /**
     * The end of a data class's toString (FavoritesState): appends the last value and the closing
     * text and gives the whole string.
     */
    public static String m(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    // A focus requester remembered at this place of the composition (remember { FocusRequester() }).
    public static k71 e(UiComposer composer) {
        return RememberHelper.createRequester(composer);
    }
}
