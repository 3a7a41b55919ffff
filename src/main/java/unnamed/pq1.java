/*
 * LazyRow under an obfuscated name, on the renderer stand-in (a renderer is not rebuilt): the
 * content lambda declares the items on a LazyListScope; all of them are composed, in order, into
 * one "LazyRow" node (nothing is measured, so none is left out). The state, padding, alignment,
 * fling and scroll arguments are recorded or ignored (defaults bits 4 to 8).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class pq1 {
    static final LazyItemScope ITEM_SCOPE = new MediaBundle() {
        @Override
        public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
            return modifier;
        }

        @Override
        public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
            return modifier;
        }

        @Override
        public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
            return modifier;
        }
    };

    private pq1() {
    }

    // The items declared by a lazy list's content: each a key and its composable content.
    static final class Items implements LazyListScope {
        final List<Object> keys = new ArrayList<>();
        final List<Function3> contents = new ArrayList<>();

        @Override
        public void item(Object key, Object contentType, Function3 content) {
            keys.add(key);
            contents.add(content);
        }

        @Override
        public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
            for (int i = 0; i < count; i++) {
                int index = i;
                keys.add(key == null ? index : key.invoke(index));
                contents.add((scope, composer, changed) -> itemContent.invoke(scope, index, composer, changed));
            }
        }
    }

    public static void c(Modifier modifier, m42 state, mw2 contentPadding, jk arrangement, Object verticalAlignment, Object flingBehavior,
            boolean userScrollEnabled, Object overscroll, cb1 content, UiComposer composer, int changed, int defaults) {
        Items items = new Items();
        content.a(items);
        NodeFactory.open(composer, new NodePolicy("LazyRow", arrangement == null ? null : arrangement.arrangement, verticalAlignment), modifier);
        for (int i = 0; i < items.keys.size(); i++) {
            // Each item in a movable group under its key, so a card keeps its state when the row
            // changes around it.
            composer.startMovableGroup(0x4c9a1, items.keys.get(i));
            items.contents.get(i).invoke(ITEM_SCOPE, composer, 0);
            composer.endMovableGroup();
        }
        composer.endNode();
    }
}
