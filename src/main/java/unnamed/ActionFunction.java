/*
 * A one-argument action (an error handler, a click, a semantics block), under the name some
 * first-commit files give it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ActionFunction extends Function1 {
}
