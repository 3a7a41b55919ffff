/*
 * An IdProvider whose getId always returns one constant, whatever info holds.
 */
package unnamed;

import androidx.media3.common.Format;

public final class FixedIdSource implements IdProvider {
    public final Format info;

    public FixedIdSource(Format info) {
        this.info = info;
    }

    @Override
    public final int getId() {
        return 1718776947;
    }
}
