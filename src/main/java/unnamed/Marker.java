/*
 * A marker DispatchFunction2 16 filters: every kind is kept but ProgressMarker.
 */
package unnamed;

public interface Marker {
}
