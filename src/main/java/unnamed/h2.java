/*
 * A semantics action under an obfuscated name (compose-ui's AccessibilityAction): a is its label,
 * action what it does.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class h2 {
    public final String a;
    public final Function0 action;

    public h2(String a, Function0 action) {
        this.a = a;
        this.action = action;
    }
}
