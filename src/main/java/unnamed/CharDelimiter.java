/*
 * Separator strategy: any character the matcher accepts separates two tokens.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class CharDelimiter extends DelimiterMatcher {
    public final CharMatcher matcher;

    public CharDelimiter(CharMatcher matcher) {
        this.matcher = matcher;
    }
}
