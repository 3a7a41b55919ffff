/*
 * A callback of two arguments (Kotlin's Function2): a card's long press, given the card's id and
 * its item.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BiCallback extends Function2 {
}
