/*
 * A builder of an ImmutableListBase (newBuilder): a mutable list that elements are added to, and
 * build gives the immutable list holding them.
 */
package unnamed;

import java.util.List;

public interface PersistentListBuilder extends List {
    ImmutableListBase build();
}
