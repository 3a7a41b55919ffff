/*
 * A one-argument function as the home layout (AdBannerComposable) keeps it (Kotlin's Function1):
 * the modifier of a named element, a card's click or focus.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}
