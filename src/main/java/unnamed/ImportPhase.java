/*
 * The phase of a catalogue import that CatalogImportStatus carries: running (RunningState) or
 * failed (FailedState).
 */
package unnamed;

public interface ImportPhase {
}
