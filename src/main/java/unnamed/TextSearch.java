/*
 * Whether a text holds a given character.
 */
package unnamed;

public final class TextSearch {
    private TextSearch() {
    }

    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }
}
