/*
 * An item that only holds a place and stands for nothing: DispatchTask 5 leaves it out;
 * DispatchLambda kind 2 hands one back, made from its variant byte alone.
 */
package unnamed;

public class Placeholder {
    public Placeholder() {
    }

    public Placeholder(byte variant) {
    }
}
