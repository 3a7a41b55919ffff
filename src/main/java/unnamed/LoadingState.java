/*
 * Screen state: The app is still starting (the start route "loading").
 */
package unnamed;

public final class LoadingState implements ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
