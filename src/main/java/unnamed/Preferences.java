/*
 * The part of the home screen's content state that the licence gate of its shortcuts reads
 * (DispatchLambda kind 22): whether the licence lets the user in. HomeContentState, the whole
 * state ScreenContentLambda reads from the same holder, extends it.
 */
package unnamed;

public abstract class Preferences {
    public final boolean activated;

    protected Preferences(boolean activated) {
        this.activated = activated;
    }
}
