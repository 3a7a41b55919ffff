/*
 * Options of a split: the trimmer applied to the tokens' ends.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class SplitOptions {
    public final CharMatcher trimmer;

    public SplitOptions(CharMatcher trimmer) {
        this.trimmer = trimmer;
    }
}
