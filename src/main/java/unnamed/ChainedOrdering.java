/*
 * An ordering that consults its two comparators in array order and returns the first non-zero
 * result, or 0 when all of them return 0. equals and hashCode work element by element over the
 * comparator array.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import com.google.common.collect.Ordering;

// Compares with each comparator in turn until one reports a difference.
public final class ChainedOrdering extends Ordering implements Serializable {
    public final Comparator[] comparators;

    public ChainedOrdering(Comparator first, Comparator second) {
        super();
        this.comparators = new Comparator[]{first, second};
    }

    @Override
    public final int compare(Object left, Object right) {
        // For example, if the first comparator returns 0 and the second -3, the result is -3. If
        // the first returns 5, the second is never called.
        int i = 0;
        while (true) {
            Comparator[] comparatorArr = this.comparators;
            if (i >= comparatorArr.length) {
                return 0;
            }
            int compare = comparatorArr[i].compare(left, right);
            if (compare != 0) {
                return compare;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ChainedOrdering) {
            return Arrays.equals(this.comparators, ((ChainedOrdering) obj).comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        return "Ordering.compound(" + Arrays.toString(this.comparators) + ")";
    }
}
