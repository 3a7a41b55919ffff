/*
 * The composer driven by the real Compose runtime (Recomposer, frame clock, the stand-in's
 * applier and nodes), with composables written the way the decompiled files write them: a state
 * change re-runs a restart group through the block stored in its ScopeUpdate, and through a
 * remembered ComposableBlock; remembered values and emitted nodes survive the recomposition.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposerTest {
    // The text stands in the node's measure policy slot.
    private static final Function2<TreeNode, String, Unit> SET_TEXT = (node, text) -> {
        node.measurePolicy = text;
        return Unit.INSTANCE;
    };

    private final List<Object> remembered = new ArrayList<>();
    private int restarts;
    private int nodesCreated;
    private int blockRuns;
    private int screenRuns;

    // A text node keyed in a restart group, as the decompiled composables emit one.
    private void label(MutableState<String> state, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-785082960);
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String text = state.getValue();
            Object slot = composer.rememberedValue();
            if (slot == ComposerEmpty.INSTANCE) {
                slot = new Object();
                composer.updateRememberedValue(slot);
            }
            remembered.add(slot);
            emit(composer, text);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                restarts++;
                label(state, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    // A screen around the label and a composable lambda whose block captures the prefix read here.
    private void screen(MutableState<String> prefix, MutableState<String> title, MutableState<String> body, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(2042601542);
        screenRuns++;
        String start = prefix.getValue();
        label(title, composer, 0);
        Function2<UiComposer, Integer, Unit> block = (c, flags) -> {
            blockRuns++;
            if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                emit(c, start + body.getValue());
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        ComposableLambdas.rememberComposableLambda(1922786122, block, composer).invoke(composer, 0);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                screen(prefix, title, body, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    private void emit(UiComposer composer, String text) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(() -> {
                nodesCreated++;
                return new TreeNode();
            });
        } else {
            composer.useNode();
        }
        composer.apply(text, SET_TEXT);
        composer.endGroup(true);
    }

    @Test
    public void stateChangesRecomposeThroughRestartScopesAndComposableLambdas() {
        ComposeHarness harness = new ComposeHarness();
        TreeNode root = harness.root;
        Composition composition = harness.composition;
        MutableState<String> prefix = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        MutableState<String> title = SnapshotStateKt.mutableStateOf("one", SnapshotStateKt.structuralEqualityPolicy());
        MutableState<String> body = SnapshotStateKt.mutableStateOf("a", SnapshotStateKt.structuralEqualityPolicy());
        composition.setContent((c, changed) -> {
            screen(prefix, title, body, UiComposer.of(c), 0);
            return Unit.INSTANCE;
        });
        assertEquals("one", root.children.get(0).measurePolicy);
        assertEquals("a", root.children.get(1).measurePolicy);
        TreeNode first = root.children.get(0);

        title.setValue("two");
        harness.frame();
        // Only the label's restart group ran again, through the block in its ScopeUpdate; its
        // node and remembered value were reused.
        assertEquals(1, restarts);
        assertEquals(1, screenRuns);
        assertEquals("two", root.children.get(0).measurePolicy);
        assertSame(first, root.children.get(0));
        assertEquals(2, remembered.size());
        assertSame(remembered.get(0), remembered.get(1));

        body.setValue("b");
        harness.frame();
        // The composable lambda re-ran on its own scope, the label and the screen did not.
        assertEquals(2, blockRuns);
        assertEquals(1, restarts);
        assertEquals(1, screenRuns);
        assertEquals("b", root.children.get(1).measurePolicy);

        prefix.setValue("x:");
        harness.frame();
        // The screen re-ran and gave the remembered lambda a new block, which re-ran the lambda
        // while the unchanged label was skipped.
        assertEquals(2, screenRuns);
        assertEquals(3, blockRuns);
        assertEquals(1, restarts);
        assertEquals("x:b", root.children.get(1).measurePolicy);
        assertEquals(2, nodesCreated);
        composition.dispose();
        harness.host.recomposer.cancel();
    }
}
