/*
 * A two-argument suspend block bound to a FocusRequestHandle. Each invocation builds a fresh
 * instance holding the receiver and completion, then runs its body, which clears the handle's
 * focus. The kind byte is carried into each copy, and every kind runs the same body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CleanupCoroutine extends ContinuationBase implements Function2 {

    /**
     * Set by create on the copy it returns.
     */
    public Object receiver;
    public final byte kind;
    public final FocusRequestHandle owner;

    public CleanupCoroutine(FocusRequestHandle focusRequester2, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = focusRequester2;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        switch (this.kind) {
            case 0: {
                CleanupCoroutine coroutine = new CleanupCoroutine(
                        this.owner,
                        completion,
                        (byte) 0
                );

                coroutine.receiver = receiver;
                return coroutine;
            }
            case 1: {
                CleanupCoroutine coroutine = new CleanupCoroutine(
                        this.owner,
                        completion,
                        (byte) 1
                );

                coroutine.receiver = receiver;
                return coroutine;
            }
        }

        // Any kind other than 0 or 1 yields a copy of kind 2.
        CleanupCoroutine coroutine = new CleanupCoroutine(this.owner, completion, (byte) 2);
        coroutine.receiver = receiver;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte kind = this.kind;
        Unit output = Unit.INSTANCE;
        // The scope must be a PlayerScope and the completion a Continuation, or these casts
        // throw.
        PlayerScope receiver = (PlayerScope) scope;
        Continuation continuation = (Continuation) completion;

        // The body runs on a new instance from create, so an invocation never changes this
        // object's receiver. The result passed in is Unit.INSTANCE.
        switch (kind) {
            case 0: {
                ((CleanupCoroutine) this.create(continuation, receiver)).invokeSuspend(output);
                return output;
            }
            case 1: {
                ((CleanupCoroutine) this.create(continuation, receiver)).invokeSuspend(output);
                return output;
            }
        }

        ((CleanupCoroutine) this.create(continuation, receiver)).invokeSuspend(output);
        return output;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit output = Unit.INSTANCE;
        FocusRequestHandle owner = this.owner;
        PlayerScope receiver = (PlayerScope) this.receiver;

        switch (kind) {
            case 0: {
                // The incoming result is checked by throwOnFailure before focus is cleared. Any
                // Throwable from clearFocus is swallowed, so once that check passes the block
                // always completes with Unit.
                StateSupport.throwOnFailure(result);
                try {
                    FocusRequestHandle.clearFocus(owner);
                } catch (Throwable e) {
                    // Ignore
                }
                return output;
            }
            case 1: {
                StateSupport.throwOnFailure(result);
                try {
                    FocusRequestHandle.clearFocus(owner);
                } catch (Throwable e) {
                    // Ignore
                }
                return output;
            }
        }

        StateSupport.throwOnFailure(result);
        try {
            FocusRequestHandle.clearFocus(owner);
        } catch (Throwable e) {
            // Ignore
        }
        return output;
    }
}
