/*
 * Test harness: the app's ComposeHost (real Compose runtime on the main looper, composing into
 * the renderer stand-in's tree), and the pending writes and frames run on demand; the route tests
 * wait with screenWith/screenWithout, which move the looper's clock on between frames.
 */
package unnamed;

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

    String timedFrame() throws InterruptedException {
        frame();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        Thread.sleep(20);
        return ScreenRenderer.print(root);
    }
}
