/*
 * ImportStateCollector's name for a running import's banner state (ImportProgress).
 */
package unnamed;

public final class ImportProgressRunning extends ImportProgress {
    public ImportProgressRunning(int count) {
        super(count);
    }
}
