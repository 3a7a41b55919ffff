/*
 * The licence screen's button row (CombinedStateEffect, ActionButtons) composed by the real
 * runtime onto the renderer stand-in's node tree: the French labels of each mode, the click
 * handler behind each button, the screen's focus handle on the first button only, and the label
 * swap on recomposition; and the app theme the screens get from the device.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RendererTest {
    private final List<String> clicks = new ArrayList<>();
    private final MutableState<Boolean> continueMode = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Boolean> refreshing = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    private Function0<Unit> click(String name) {
        return () -> {
            clicks.add(name);
            return Unit.INSTANCE;
        };
    }

    // The screen part around the row, in a restart group that reads the two flags.
    private void row(UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-1203468417);
        // A new focus handle for each mode, as the screens key theirs.
        FocusHandle focus = ActionButtonKt.rememberFocus(continueMode.getValue(), composer, 0);
        new CombinedStateEffect(continueMode.getValue(), refreshing.getValue(), focus, click("continue"), click("refresh"),
                click("playlists"), click("settings"), 0).invoke(composer, 0);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                row((UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    private static List<TreeNode> buttons(TreeNode root) {
        List<TreeNode> found = new ArrayList<>();
        for (TreeNode node : root.flatten(new ArrayList<>())) {
            if (node.measurePolicy instanceof NodePolicy && ((NodePolicy) node.measurePolicy).kind.equals("Button")) {
                found.add(node);
            }
        }
        return found;
    }

    private List<String> labelsAndClick(TreeNode root) {
        List<String> labels = new ArrayList<>();
        clicks.clear();
        for (TreeNode button : buttons(root)) {
            labels.add((String) button.children.get(0).value("text"));
            ((Function0<?>) button.value("click")).invoke();
        }
        labels.addAll(clicks);
        return labels;
    }

    @Test
    public void buttonRowShowsLabelsClicksAndFocusOfEachMode() {
        ComposeHarness harness = new ComposeHarness();
        TreeNode root = harness.root;
        Composition composition = harness.composition;
        composition.setContent((c, changed) -> {
            UiComposer composer = UiComposer.of(c);
            composer.startProvider(AndroidCompositionLocals_androidKt.getLocalResources()
                    .provides(RuntimeEnvironment.getApplication().getResources()));
            row(composer, 0);
            composer.endProvider();
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("Actualiser", "Playlists", "Réglages", "refresh", "playlists", "settings"), labelsAndClick(root));
        List<TreeNode> buttons = buttons(root);
        assertEquals(List.of(), buttons.get(1).elements("focusRequester"));
        assertSame(buttons.get(0), root.focused);
        assertEquals("  Row\n>   Button bg=#FF1E88E5\n      Text \"Actualiser\"\n    Button bg=#FF1B2028\n"
                + "      Text \"Playlists\"\n    Button bg=#FF1B2028\n      Text \"Réglages\"\n", ScreenRenderer.print(root));

        // While refreshing the first label changes, the button still refreshes.
        refreshing.setValue(true);
        harness.frame();
        assertEquals(List.of("Actualisation…", "Playlists", "Réglages", "refresh", "playlists", "settings"), labelsAndClick(root));

        continueMode.setValue(true);
        harness.frame();
        assertEquals(List.of("Continuer", "Playlists", "Réglages", "continue", "playlists", "settings"), labelsAndClick(root));
        // The continue button replaced the refresh one, and the new handle focuses it.
        assertSame(buttons(root).get(0), root.focused);

        composition.dispose();
        harness.host.recomposer.cancel();
    }

    // The theme follows the device: the standard preset, television once it has leanback.
    @Test
    public void themeIsTelevisionOnlyOnALeanbackDevice() {
        List<Object> themes = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            new ComposeHarness().composition.setContent((c, changed) -> {
                UiComposer composer = UiComposer.of(c);
                composer.startProvider(AndroidCompositionLocals_androidKt.getLocalContext().provides(RuntimeEnvironment.getApplication()));
                themes.add(composer.consume(ThemeKey.local));
                composer.endProvider();
                return Unit.INSTANCE;
            });
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.software.leanback", true);
        }
        assertEquals(List.of(ThemeDefaults.standard, ThemeDefaults.television), themes);
    }
}
