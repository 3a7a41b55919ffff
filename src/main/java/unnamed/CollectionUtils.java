/*
 * Renderer stand-in (a renderer is not rebuilt): drawing helpers met under this name (the
 * modifiers are in ModifierFactory). createHandle gives the centre of a cached draw area, packed
 * as two float bits (x high, y low), where a gradient of the given radius is centred.
 * renderCard: a card of a list (its content, then its title under it), focusable, opened by
 * OK (onClick) and keeping its long press (onLongClick).
 * plus, minusKey and get are what a coroutine-context element does by default (kotlin's
 * CoroutineContext.Element): joining it with a context, removing it when the key is its own, and
 * finding it under its own key.
 * plus(list, items) and toList(items) are kotlin's collection plus and toList (the guide feed's
 * pages joined, its missing channel keys).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> java.util.List<T> plus(java.util.Collection first, Iterable others) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection<T>) first, (Iterable<T>) others);
    }

    public static <T> java.util.List<T> toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList((Iterable<T>) items);
    }

    public static long createHandle(pw scope, float radius) {
        long size = scope.size.packedSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) size) / 2.0f;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    // width x height is the card's content; the two arguments before content (a shape and a
    // colour) are left at their defaults (bits 6 and 7 of defaults).
    public static void renderCard(String title, float width, float height, Function0 onClick, Function0 onLongClick, Modifier modifier,
            Object shape, Object color, Function3 content, UiComposer composer, int changed, int defaults) {
        Modifier card = modifier.then(new ModifierElement("width", width)).then(new ModifierElement("focusable", true))
                .then(new ModifierElement("click", onClick)).then(new ModifierElement("longClick", onLongClick));
        NodeFactory.open(composer, ColumnLayout.measurePolicy(new SpacedBy(4.0F, new SpacingAlignment()), LayoutConstants.START, composer, 0), card);
        Layouts.Box(ModifierFactory.height(Modifier.Companion, height), LayoutConstants.CENTER, content, composer, 0, 0);
        TextComposables.Text(title, null, AppColors.BODY, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0, 0);
        composer.endNode();
    }

    public static CoroutineContext plus(ContextElement element, CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(element, context);
    }

    public static CoroutineContext minusKey(ContextElement element, ElementKey key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static CoroutineContext get(ContextElement element, ElementKey key) {
        return element.getKey() == key ? element : null;
    }

    // kotlin's collectionSizeOrDefault: the size of a collection, else the default.
    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : fallback;
    }

    // kotlin's throwIndexOverflow: an index counted past Int.MAX_VALUE.
    // The cursor an adapter points at: its delegate, followed down through adapters that wrap
    // other adapters.
    public static Object findCursorRecursive(TrackHelperAdapter adapter) {
        Object cursor = adapter.delegate;
        while (cursor instanceof TrackHelperAdapter) {
            cursor = ((TrackHelperAdapter) cursor).delegate;
        }
        return cursor;
    }

    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
