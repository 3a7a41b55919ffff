/*
 * A ChangeOperation declared with one int argument, no object arguments and flags 2, shared
 * through DEFAULT.
 */
package unnamed;

public final class TweenSpec extends ChangeOperation {
    public static final TweenSpec DEFAULT = new TweenSpec(1, 0, 2);

    public TweenSpec(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
