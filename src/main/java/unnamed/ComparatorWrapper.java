/*
 * Wraps a WrappedComparator so it can be used as a ComparatorBase, delegating compare, hashCode
 * and toString to it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import com.google.common.collect.Ordering;

/**
 * Exposes a {@link WrappedComparator} as a {@link ComparatorBase}.
 */
public final class ComparatorWrapper extends Ordering implements Serializable {

  public final Comparator comparator;

  public ComparatorWrapper(Comparator comparator) {
    super();
    this.comparator = comparator;
  }

  @Override
  public final int compare(Object a, Object b) {
    return comparator.compare(a, b);
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ComparatorWrapper) {
      ComparatorWrapper that = (ComparatorWrapper) object;
      // Two wrappers are equal only when they wrap the same comparator instance. Identical
      // instances share a hash code, so this agrees with hashCode.
      return this.comparator == that.comparator;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return comparator.hashCode();
  }

  @Override
  public final String toString() {
    return comparator.toString();
  }
}
