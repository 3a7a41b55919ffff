/*
 * A focus direction (compose-ui's FocusDirection values): 1 next, 2 previous, 3 left, 4 right,
 * 5 up, 6 down, 7 enter, 8 exit.
 */
package unnamed;

public final class FocusMove extends Filter {
    public FocusMove(int value) {
        super(value);
    }
}
