/*
 * A mutable int a calculation shares with its callbacks (compose-runtime's IntRef): value.
 */
package unnamed;

public final class IntBox {
    public int value;
}
