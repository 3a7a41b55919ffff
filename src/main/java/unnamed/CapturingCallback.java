/*
 * DispatchLambda seen as a cb1 (the name the home screen gives it): the same two captured values
 * and kind, each call handed to DispatchLambda (22: open a destination through the licence gate;
 * 23: open what a home card event names).
 */
package unnamed;

public final class CapturingCallback implements cb1 {
    private final DispatchLambda lambda;

    public CapturingCallback(Object first, Object second, byte kind) {
        this.lambda = new DispatchLambda(first, second, kind);
    }

    @Override
    public Object a(Object argument) {
        return lambda.invoke(argument);
    }
}
