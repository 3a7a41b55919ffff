/*
 * A collection whose text form (SwitchedFunction kind 0) shows itself as "(this Collection)".
 */
package unnamed;

import java.util.Collection;

public interface ItemCollection<E> extends Collection<E> {
}
