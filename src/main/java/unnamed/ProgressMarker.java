/*
 * A marker that only shows progress; DispatchFunction2 16 drops it from a list of markers.
 */
package unnamed;

public class ProgressMarker implements Marker {
}
