/*
 * Lazily splits a CharSequence into String tokens, either at any character a CharPredicate accepts
 * (mode 0) or at each occurrence of a fixed delimiter string (other modes). hasNext computes at
 * most one token ahead and caches it in nextToken; next hands it out and resets the state so the
 * following call searches from searchStart. The limit field caps the token count, the last token
 * taking the rest of the input.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;
import java.util.Iterator;

public final class SplitSequenceIterator implements Iterator {
    public final byte mode;
    public final DelimiterMatcher delimiterMatcher;
    public final CharSequence input;
    public String nextToken;
    /**
     * State codes: 2 means no token computed, 4 means a search is running, 1 means nextToken is
     * ready, 3 means the input is exhausted.
     */
    public int state;
    public int searchStart;
    public final CharMatcher trimmer;
    public int limit;

    public SplitSequenceIterator(DelimiterMatcher delimiterMatcher, SplitOptions request, CharSequence input, byte mode) {
        this.mode = mode;
        this.delimiterMatcher = delimiterMatcher;
        this.state = 2;
        this.searchStart = 0;
        this.trimmer = request.trimmer;
        this.limit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        // Rejects a call made while state is still 4, that is, when an earlier search never
        // finished.
        Preconditions.checkState(this.state != 4);
        // StringTemplates.z maps the state to an ordinal: ordinal 0 reports the cached token,
        // ordinal 2 reports exhaustion, and any other runs the search below.
        int ordinal = StringTemplates.ordinal(this.state);
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                int start = this.searchStart;
                String token;
                while (true) {
                    int end = this.searchStart;
                    // searchStart is -1 once the final token has been produced, so iteration ends
                    // here with a null token.
                    if (end == -1) {
                        this.state = 3;
                        token = null;
                        break;
                    }

                    byte mode = this.mode;
                    DelimiterMatcher delimiterMatcher = this.delimiterMatcher;
                    CharSequence input = this.input;
                    search: switch (mode) {
                        case 0: {
                            CharMatcher matcher = ((CharDelimiter) delimiterMatcher).matcher;
                            int length = input.length();
                            Preconditions.checkPositionIndex(end, length);
                            for (; end < length; end++) {
                                if (matcher.matches(input.charAt(end))) {
                                    break search;
                                }
                            }
                            end = -1;
                            break;
                        }
                        default: {
                            String delimiter = ((TextDelimiter) delimiterMatcher).delimiter;
                            int length = delimiter.length();
                            int last = input.length() - length;
                            // Naive substring search that tries every start up to the last
                            // position where the delimiter still fits.
                            outer: while (end <= last) {
                                for (int i = 0; i < length; i++) {
                                    if (input.charAt(i + end) != delimiter.charAt(i)) {
                                        end++;
                                        continue outer;
                                    }
                                }
                                break search;
                            }
                            end = -1;
                            break;
                        }
                    }

                    int nextStart;
                    if (end == -1) {
                        end = input.length();
                        this.searchStart = -1;
                        nextStart = -1;
                    } else {
                        switch (mode) {
                            case 0:
                                nextStart = end + 1;
                                break;
                            default:
                                nextStart = ((TextDelimiter) delimiterMatcher).delimiter.length() + end;
                                break;
                        }

                        this.searchStart = nextStart;
                    }

                    // Only an empty delimiter matched right at start can make nextStart equal
                    // start; the search then moves one character forward, dropping to -1 past the
                    // end, and retries so no empty token is produced there.
                    if (nextStart == start) {
                        ++nextStart;
                        this.searchStart = nextStart;
                        if (nextStart > input.length()) {
                            this.searchStart = -1;
                        }
                        continue;
                    }

                    // the trimmer trims nothing; only the boundary characters are read
                    if (start < end) {
                        input.charAt(start);
                        input.charAt(end - 1);
                    }

                    int limit = this.limit;
                    // With one token allowed, this token runs to the end of the input and no
                    // further search happens.
                    if (limit == 1) {
                        end = input.length();
                        this.searchStart = -1;
                        if (end > start) {
                            input.charAt(end - 1);
                        }
                    } else {
                        this.limit = limit - 1;
                    }

                    // Example with delimiter "," and input "a,b,c": tokens are a (0 to 1, next
                    // start 2), b (2 to 3, next start 4), then c from 4 to the end with
                    // searchStart set to -1.
                    token = input.subSequence(start, end).toString();
                    break;
                }

                this.nextToken = token;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.state = 2;
            String token = this.nextToken;
            this.nextToken = null;
            return token;
        }
        NoSuchElementHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
