/*
 * A packed value read as a long (DispatchLambda kind 26 reads a grid item's span from it).
 */
package unnamed;

public final class DateValue {
    public final long value;

    public DateValue(long value) {
        this.value = value;
    }
}
