/*
 * Compose-ui's layout-node companion (ComposeUiNode.Companion, whose constructor and setters a
 * layout reads) under the name ContentLambda reads it by.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeCompanion {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private UiNodeCompanion() {
    }
}
