/*
 * The modifier of a named element of the home (a shortcut, a banner button, the featured movie, an
 * empty-home button), by its key: the element's focus requester (made once per key in strings)
 * and a focus handler that records the key as the element last focused (keys[0]) and that the
 * focus left the cards (flags[0] false). The kind tells which part of the layout asks (0 the
 * header, 1 the in-place pane, 2 the main pane, 3 the side panel); the key prefixed by it keeps
 * the requesters of the parts apart.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class StringLookupLambda implements UnaryFunction {
    private final Map strings;
    private final String[] keys;
    private final boolean[] flags;
    private final byte kind;

    // contentFactory and defaults are the cards' side of the layout's focus (LookupLambda, the side
    // panel): not read for a named element.
    public StringLookupLambda(Map strings, UnaryFunction contentFactory, String[] keys, boolean[] flags, StateHolder defaults, byte kind) {
        this.strings = strings;
        this.keys = keys;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        String name = kind + ":" + key;
        Object requester = strings.get(name);
        if (requester == null) {
            requester = new k71();
            strings.put(name, requester);
        }
        ab1 onFocus = () -> {
            keys[0] = name;
            flags[0] = false;
            return Unit.INSTANCE;
        };
        return Modifier.of(PlayerUiHelpers.chainModifier(androidx.compose.ui.Modifier.Companion, (FocusHandle) requester)
                .then(new ModifierElement("onFocus", onFocus)));
    }
}
