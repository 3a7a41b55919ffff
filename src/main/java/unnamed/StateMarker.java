/*
 * An import phase that is still in progress (RunningState).
 */
package unnamed;

public interface StateMarker extends ImportPhase {
}
