/*
 * A layout node's constructor under an obfuscated name (compose-ui's ComposeUiNode constructor, a
 * Function0 the composer calls to create the node).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface wx1 extends Function0 {
}
