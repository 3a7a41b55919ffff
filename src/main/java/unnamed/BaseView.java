/*
 * A modifier node of the decompiled code: compose-ui's own Modifier.Node, under the name the
 * decompiled nodes extend.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class BaseView extends Modifier.Node {
}
