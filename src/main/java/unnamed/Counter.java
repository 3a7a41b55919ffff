/*
 * A mutable int count (ResponseParser counts the refused list entries in it).
 */
package unnamed;

public final class Counter {
    public int value;
}
