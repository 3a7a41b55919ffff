/*
 * A child's packed constraints, kept as a value (DispatchLambda kind 26 pairs each grid item with
 * its own).
 */
package unnamed;

public final class Token {
    public final long constraints;

    public Token(long constraints) {
        this.constraints = constraints;
    }
}
