/*
 * Composable content a layout slot shows (a ComposableBlock: invoke(composer, changed)).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SlotContent extends Function2 {
}
