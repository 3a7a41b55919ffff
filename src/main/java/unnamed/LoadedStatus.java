/*
 * The status of a guide page whose playlist's catalogue is loaded: complete says whether all of it
 * is (ActionContinuation case 9 imports the rest when it is not).
 */
package unnamed;

public final class LoadedStatus {
    public final boolean complete;

    public LoadedStatus(boolean complete) {
        this.complete = complete;
    }
}
