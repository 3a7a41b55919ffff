/*
 * A map whose entries' text form (SwitchedFunction kind 1) shows the map itself as "(this Map)".
 */
package unnamed;

import java.util.Map;

public interface MapOwner<K, V> extends Map<K, V> {
}
