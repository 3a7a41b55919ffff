/*
 * An IdProvider whose getId always returns one constant, whatever info holds.
 */
package unnamed;

public final class FixedIdSource implements IdProvider {
    public final FormatInfo info;

    public FixedIdSource(FormatInfo info) {
        this.info = info;
    }

    @Override
    public final int getId() {
        return 1718776947;
    }
}
