/*
 * Test harness: the app's ComposeHost (real Compose runtime on the main looper, composing into
 * the renderer stand-in's tree), and the pending writes and frames run on demand; the route tests
 * wait with screenWith/screenWithout, which move the looper's clock on between frames, move the
 * focus with focus and send a long press with hold.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

final class ComposeHarness {
    final ComposeHost host = new ComposeHost();
    final TreeNode root = host.root;
    final Composition composition = host.composition;

    void frame() {
        Snapshot.Companion.sendApplyNotifications();
        ShadowLooper.idleMainLooper();
    }

    // Frames, with the looper's clock moved on, until the screen shows the text.
    static String screenWith(ComposeHarness harness, String shown) throws InterruptedException {
        String screen = "";
        for (int i = 0; i < 300 && !screen.contains(shown); i++) {
            screen = harness.timedFrame();
        }
        return screen;
    }

    // The same until the text is gone.
    static String screenWithout(ComposeHarness harness, String gone) throws InterruptedException {
        String screen = gone;
        for (int i = 0; i < 300 && screen.contains(gone); i++) {
            screen = harness.timedFrame();
        }
        return screen;
    }

    // Moves the focus down the screen to the node with the text.
    static String focus(ComposeHarness harness, String text) {
        return focus(harness, text, KeyEvent.KEYCODE_DPAD_DOWN);
    }

    // The same with another arrow key.
    static String focus(ComposeHarness harness, String text, int key) {
        String focused = "(?s).*\n>[^\n]*\n[^\n]*Text \"" + java.util.regex.Pattern.quote(text) + "\"\n.*";
        String screen = ScreenRenderer.print(harness.root);
        for (int i = 0; i < 30 && !screen.matches(focused); i++) {
            ScreenRenderer.press(harness.root, key);
            harness.frame();
            screen = ScreenRenderer.print(harness.root);
        }
        assertTrue(screen, screen.matches(focused));
        return screen;
    }

    // Enter held on the focused node, as a remote sends a long press (FLAG_LONG_PRESS).
    static void hold(ComposeHarness harness) {
        ScreenRenderer.press(harness.root, KeyEvent.changeFlags(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER),
                KeyEvent.FLAG_LONG_PRESS));
        harness.frame();
    }

    String timedFrame() throws InterruptedException {
        frame();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        Thread.sleep(20);
        return ScreenRenderer.print(root);
    }
}
