/*
 * What a text field does for the keyboard's action key (compose-foundation's KeyboardActions, its
 * fields read directly): a callback for Done, Next and Previous, each given the action runner;
 * null leaves the default behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyboardActions {
    public final Function1 onDone;
    public final Function1 onNext;
    public final Function1 onPrevious;

    public KeyboardActions(Function1 onDone, Function1 onNext, Function1 onPrevious) {
        this.onDone = onDone;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
    }
}
