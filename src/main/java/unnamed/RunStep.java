/*
 * One step handed to a TaskRunner's run: a step code (3 for ResumableProviderCall's run) and the
 * value that goes with it, null when there is none.
 */
package unnamed;

public final class RunStep {
    public final int code;
    public final Object value;

    public RunStep(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
