/*
 * The app's copies of Compose and view library pieces: the password mask's offsets, the lazy
 * list's beyond-bounds direction rules, the text measurer's widths and measured text, a key
 * element's node, a parcelled span record, a task stack's start, a list child's edges and the
 * keyboard action key, a drawable's packed size, and a pre-draw wait that reports once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.text.input.TransformedText;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LibUiTest {
    @Test
    public void maskShowsOneBulletPerCharacterWithSameOffsets() {
        TransformedText shown = new MaskTransformation().filter(new androidx.compose.ui.text.AnnotatedString("pin1", java.util.Collections.emptyList()));
        assertEquals("\u2022\u2022\u2022\u2022", shown.getText().getText());
        assertEquals(3, shown.getOffsetMapping().originalToTransformed(3));
        assertEquals(4, shown.getOffsetMapping().transformedToOriginal(4));
    }

    /**
     * Every list built here reports item index 0 as both first and last visible, with one item per
     * line. Only the item count differs, and the tests give their own visible range.
     */
    private static LazyListBeyondBounds list(ScrollAxis axis, int itemCount) {
        LazyListBeyondBounds node = new LazyListBeyondBounds();
        node.orientation = axis;
        node.itemProvider = new BeyondBoundsInfo() {
            public int getItemCount() { return itemCount; }
            public int getFirstVisibleIndex() { return 0; }
            public int getLastVisibleIndex() { return 0; }
            public boolean isNotEmpty() { return true; }
            public int getItemsPerLine() { return 1; }
        };
        return node;
    }

    @Test
    public void beyondBoundsFollowsTheAxisAndTheEnds() {
        LazyListBeyondBounds vertical = list(ScrollAxis.Vertical, 10);
        // Below (6) needs an item after the last index, above (5) one before the first.
        assertTrue(vertical.hasMoreInDirection(new VisibleItems(2, 8), 6));
        assertFalse(vertical.hasMoreInDirection(new VisibleItems(2, 9), 6));
        assertTrue(vertical.hasMoreInDirection(new VisibleItems(2, 9), 5));
        // Range 0..4: direction 1 needs an item before index 0 (none); direction 2 finds index 5
        // after 4.
        assertFalse(vertical.hasMoreInDirection(new VisibleItems(0, 4), 1));
        assertTrue(vertical.hasMoreInDirection(new VisibleItems(0, 4), 2));
        // Left and right (3, 4) do not apply to a vertical list, nor above and below to a
        // horizontal one.
        assertFalse(vertical.hasMoreInDirection(new VisibleItems(2, 4), 3));
        assertFalse(list(ScrollAxis.Horizontal, 10).hasMoreInDirection(new VisibleItems(2, 4), 5));
        try {
            // 7 is outside the directions the list handles, so the call throws instead of
            // answering false.
            vertical.hasMoreInDirection(new VisibleItems(2, 4), 7);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Lazy list does not support beyond bounds layout for the specified direction", expected.getMessage());
        }
    }

    @Test
    public void measuredTextDropsOnlySpansThatKeepMetrics() {
        SpannableString text = new SpannableString("Bonjour");
        ForegroundColorSpan colour = new ForegroundColorSpan(Color.RED);
        RelativeSizeSpan size = new RelativeSizeSpan(2f);
        text.setSpan(colour, 0, 3, 0);
        text.setSpan(size, 3, 5, 0);
        Spanned measured = (Spanned) new TextMeasurer(text, new TextPaint(), 0).getTextForMeasure();
        assertEquals(0, measured.getSpans(0, 7, ForegroundColorSpan.class).length);
        assertEquals(1, measured.getSpans(0, 7, RelativeSizeSpan.class).length);
        assertEquals(1, text.getSpans(0, 7, ForegroundColorSpan.class).length);
        // Without such spans the text is measured as it is.
        SpannableString plain = new SpannableString("Bonjour");
        assertSame(plain, new TextMeasurer(plain, new TextPaint(), 0).getTextForMeasure());
    }

    @Test
    public void letterSpacingPadsTheWidthByHalfAPixel() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        // The width is a whole number of pixels: it equals its own ceiling.
        float plain = new TextMeasurer("Bonjour", paint, 0).getMaxIntrinsicWidth();
        assertTrue(plain > 0f);
        assertEquals(plain, (float) Math.ceil(plain), 0f);
        SpannableString spaced = new SpannableString("Bonjour");
        spaced.setSpan(new EmLetterSpacingSpan(0f), 0, 7, 0);
        // Any letter-spacing span, even 0 em, adds exactly half a pixel to the width.
        assertEquals(plain + 0.5f, new TextMeasurer(spaced, paint, 0).getMaxIntrinsicWidth(), 0f);
        assertEquals(0f, new TextMeasurer("", paint, 0).getMaxIntrinsicWidth(), 0f);
    }

    @Test
    public void keyElementMakesANodeThatAsksItsHandlers() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        // The first handler answers key-down and the second key-up. The lambda compares the
        // wrapped event by identity, so only this same KeyEvent object is accepted.
        PairNodeElement element = new PairNodeElement(event -> ((KeyEventWrapper) event).event == down, null);
        KeyListenerView node = (KeyListenerView) element.create();
        assertTrue(node.onKeyDown(down));
        assertFalse(node.onKeyDown(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        assertFalse(node.onKeyUp(down));
        // Updating the existing node with a new element swaps both handlers on that same node.
        // Key-down now has none and answers false; key-up answers true.
        new PairNodeElement(null, event -> true).update(node);
        assertFalse(node.onKeyDown(down));
        assertTrue(node.onKeyUp(down));
    }

    private static FullSpanItem throughParcel(FullSpanItem item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Rewinding is needed before reading what was just written, or createFromParcel would
        // start at the end.
        parcel.setDataPosition(0);
        FullSpanItem read = FullSpanItem.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool; the values were already copied out.
        parcel.recycle();
        return read;
    }

    @Test
    public void fullSpanItemSurvivesAParcel() {
        FullSpanItem item = new FullSpanItem();
        item.mPosition = 12;
        item.mGapDir = -1;
        item.mHasUnwantedGapAfter = true;
        item.mGapPerSpan = new int[]{3, 0, 7};
        FullSpanItem read = throughParcel(item);
        assertEquals(12, read.mPosition);
        assertEquals(-1, read.mGapDir);
        assertTrue(read.mHasUnwantedGapAfter);
        assertArrayEquals(new int[]{3, 0, 7}, read.mGapPerSpan);
        // An empty gap array is written as none.
        item.mGapPerSpan = new int[0];
        // A zero-length gap array is read back as null, not as an empty array.
        assertNull(throughParcel(item).mGapPerSpan);
    }

    @Test
    public void taskStackStartsWithNewTaskFlagsOnTheFirstIntentOnly() {
        Application app = RuntimeEnvironment.getApplication();
        TaskStackBuilder stack = new TaskStackBuilder(app);
        try {
            // With no intents the call throws before any activity is started.
            stack.startActivities();
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("No intents added to TaskStackBuilder; cannot startActivities", expected.getMessage());
        }
        Intent home = new Intent("home");
        stack.intents.add(home);
        stack.intents.add(new Intent("detail"));
        stack.startActivities();
        // Robolectric hands back the started intents last first.
        Intent second = Shadows.shadowOf(app).getNextStartedActivity();
        Intent first = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("home", first.getAction());
        // Only the first started intent carries the three task flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME, first.getFlags());
        // The intent that was added still has no flags, so the flags were set on a copy.
        assertEquals(0, home.getFlags());
        assertEquals("detail", second.getAction());
        assertEquals(0, second.getFlags());
    }

    @Test
    public void listChildEdgesCountDecorationsAndMargins() {
        FrameLayout list = new FrameLayout(RuntimeEnvironment.getApplication());
        list.setPadding(16, 8, 24, 4);
        LayoutHost host = new LayoutHost();
        host.host = list;
        host.width = 1080;
        host.height = 600;
        View child = new View(RuntimeEnvironment.getApplication());
        DecorParams params = new DecorParams(100, 50);
        params.setMargins(6, 5, 8, 7);
        params.decorInsets.set(2, 3, 4, 1);
        child.setLayoutParams(params);
        // Child bounds are 50,40 to 200,90. Horizontal start is 50 − decor 2 − margin 6 = 42, and
        // the end is 200 + 4 + 8 = 212.
        child.layout(50, 40, 200, 90);
        MarginEdgeHelper horizontal = new MarginEdgeHelper(host, (byte) 0);
        assertEquals(42, horizontal.getStartWithMargin(child));
        assertEquals(212, horizontal.getEndWithMargin(child));
        assertEquals(16, horizontal.getSize());
        // 1056 matches width 1080 less the right padding 24, as 596 matches height 600 less the
        // bottom padding 4.
        assertEquals(1056, horizontal.getSpaceAvailable());
        MarginEdgeHelper vertical = new MarginEdgeHelper(host, (byte) 1);
        // Vertical start is 40 − decor 3 − margin 5 = 32, and the end is 90 + 1 + 7 = 98.
        assertEquals(32, vertical.getStartWithMargin(child));
        assertEquals(98, vertical.getEndWithMargin(child));
        assertEquals(596, vertical.getSpaceAvailable());
    }

    private static TreeNode child(TreeNode root, String kind) {
        // The helper links both ways: parent on the child and child in the parent's list. The
        // focus manager walks from the root.
        TreeNode node = new TreeNode();
        node.modifier = new ModifierElement(kind, Unit.INSTANCE);
        node.parent = root;
        root.children.add(node);
        return node;
    }

    @Test
    public void imeActionRunsItsCallbackElseMovesFocus() {
        TreeNode root = new TreeNode();
        TreeNode first = child(root, "click");
        child(root, "text");
        TreeNode last = child(root, "focusable");
        ImeActionHandler handler = new ImeActionHandler(null);
        handler.focusManager = new FocusManagerImpl(root);
        // The keyboard actions are not set yet, so the first action fails with Kotlin's
        // uninitialized-property error.
        try {
            handler.onImeAction(3);
            fail();
        } catch (UninitializedPropertyAccessException expected) {
        }
        Object[] ran = new Object[1];
        // Only the first callback slot is filled. Action 3 runs it and passes the handler itself
        // as the scope.
        handler.keyboardActions = new KeyboardActions(scope -> ran[0] = scope, null, null);
        assertTrue(handler.onImeAction(3));
        assertSame(handler, ran[0]);
        // With no callback, 6 moves the focus forward and 5 back; 7 hides the keyboard, and there
        // is none here.
        assertTrue(handler.onImeAction(6));
        assertSame(first, root.focused);
        // The second forward move skips the "text" child and lands on the "focusable" one.
        assertTrue(handler.onImeAction(6));
        assertSame(last, root.focused);
        assertTrue(handler.onImeAction(5));
        assertSame(first, root.focused);
        assertFalse(handler.onImeAction(7));
        // 0 is accepted but does nothing, unlike 9, which throws.
        assertFalse(handler.onImeAction(0));
        try {
            handler.onImeAction(9);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("invalid ImeAction", expected.getMessage());
        }
    }

    @Test
    public void drawableSizePacksWidthOverHeightOrIsUnspecified() {
        android.graphics.drawable.ShapeDrawable shape = new android.graphics.drawable.ShapeDrawable();
        shape.setIntrinsicWidth(30);
        shape.setIntrinsicHeight(20);
        long size = DrawableUtils.getIntrinsicSize(shape);
        // The width sits in the high 32 bits and the height in the low 32, each as raw float bits.
        assertEquals(30f, Float.intBitsToFloat((int) (size >>> 32)), 0f);
        assertEquals(20f, Float.intBitsToFloat((int) size), 0f);
        // A colour has no intrinsic size (-1): both halves are NaN.
        long none = DrawableUtils.getIntrinsicSize(new android.graphics.drawable.ColorDrawable());
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) (none >>> 32))) && Float.isNaN(Float.intBitsToFloat((int) none)));
    }

    @Test
    public void preDrawWaitReportsTheViewSizeOnce() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The size comes from layout params 100×50 less padding: left 10 gives width 90, bottom 5
        // gives height 45.
        view.setLayoutParams(new FrameLayout.LayoutParams(100, 50));
        view.setPadding(10, 0, 0, 5);
        java.util.List<Object> got = new java.util.ArrayList<>();
        ResultSink sink = new ResultSink() {
            public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { got.add(result); }
        };
        android.view.ViewTreeObserver observer = view.getViewTreeObserver();
        DrawReadyListener listener = new DrawReadyListener(new ViewWrapper(view), observer, sink);
        observer.addOnPreDrawListener(listener);
        // Dispatch runs the listener, and false means no listener cancelled the draw.
        assertFalse(observer.dispatchOnPreDraw());
        // Calling the listener again still lets the draw go on, but the result list stays at one
        // entry.
        assertTrue(listener.onPreDraw());
        assertEquals(java.util.Collections.singletonList(new android.util.Size(90, 45)), got);
    }
}
