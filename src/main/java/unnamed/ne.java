/*
 * A text with its styles (compose's AnnotatedString) under its obfuscated name; the renderer
 * stand-in keeps only the characters.
 */
package unnamed;

public final class ne {
    public final String text;

    public ne(String text) {
        this.text = text;
    }
}
