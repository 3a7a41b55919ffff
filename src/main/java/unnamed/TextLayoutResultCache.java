/*
 * The layout cache of a text shown in place of another (compose-foundation's
 * MultiParagraphLayoutCache, held under the name the substitution code gives it).
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache;

public final class TextLayoutResultCache {
    public final MultiParagraphLayoutCache cache;

    public TextLayoutResultCache(MultiParagraphLayoutCache cache) {
        this.cache = cache;
    }
}
