/*
 * An action without arguments that the import banner and import screen run on a button or back
 * press (cancel, retry, close): a Function0, as ActionButton and the back handler take it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0 {
}
