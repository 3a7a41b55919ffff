/*
 * Wraps a WrappedComparator so it can be used as a ComparatorBase, delegating compare, hashCode
 * and toString to it.
 */
package unnamed;

import java.io.Serializable;

/**
 * Exposes a {@link WrappedComparator} as a {@link ComparatorBase}.
 */
public final class ComparatorWrapper extends ComparatorBase implements Serializable {

  public final WrappedComparator comparator;

  public ComparatorWrapper(WrappedComparator comparator) {
    super(0);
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
