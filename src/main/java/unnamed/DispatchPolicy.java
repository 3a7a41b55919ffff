/*
 * The dispatch policy StateUtils shares with every StateHolder as its default spec: a mode
 * number, nothing more.
 */
package unnamed;

public final class DispatchPolicy {
    public final int mode;

    public DispatchPolicy(int mode) {
        this.mode = mode;
    }
}
