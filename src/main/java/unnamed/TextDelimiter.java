/*
 * Separator strategy: each occurrence of delimiter separates two tokens.
 */
package unnamed;

public final class TextDelimiter extends DelimiterMatcher {
    public final String delimiter;

    public TextDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }
}
