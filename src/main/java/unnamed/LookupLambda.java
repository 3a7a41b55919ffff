/*
 * What the home's cards do on getting the focus (the rows' onItemFocus): the card's key becomes
 * the element last focused (keys[0]), the focus is on the cards (flags[0] true), and the card goes
 * to contentFactory (the home view model's onCardFocused).
 */
package unnamed;

import kotlin.Unit;

public final class LookupLambda implements UnaryFunction, cb1 {
    private final UnaryFunction contentFactory;
    private final String[] keys;
    private final boolean[] flags;

    // defaults (the rows, read by the side panel) is not read here; kind 2 is the main pane's.
    public LookupLambda(UnaryFunction contentFactory, String[] keys, boolean[] flags, StateHolder defaults, byte kind) {
        this.contentFactory = contentFactory;
        this.keys = keys;
        this.flags = flags;
    }

    @Override
    public Object a(Object card) {
        keys[0] = "card:" + ((zj1) card).getId();
        flags[0] = true;
        contentFactory.invoke(card);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object card) {
        return a(card);
    }
}
