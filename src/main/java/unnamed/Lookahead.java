/*
 * The intervals a lazy list lays out beyond its visible items: compose-foundation's
 * LazyLayoutBeyondBoundsInfo, held under the name the decompiled node gives it.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;

public final class Lookahead {
    public final LazyLayoutBeyondBoundsInfo intervals;

    public Lookahead(LazyLayoutBeyondBoundsInfo intervals) {
        this.intervals = intervals;
    }
}
