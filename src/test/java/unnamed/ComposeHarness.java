/*
 * Test harness: the app's ComposeHost (real Compose runtime on the main looper, composing into
 * the renderer stand-in's tree), and the pending writes and frames run on demand.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.snapshots.Snapshot;

import org.robolectric.shadows.ShadowLooper;

final class ComposeHarness {
    final ComposeHost host = new ComposeHost();
    final TreeNode root = host.root;
    final Composition composition = host.composition;

    void frame() {
        Snapshot.Companion.sendApplyNotifications();
        ShadowLooper.idleMainLooper();
    }
}
