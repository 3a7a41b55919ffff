/*
 * Screen state: The licence lets the user in (the start route "home").
 */
package unnamed;

public final class HomeState implements ScreenState {
    public static final HomeState INSTANCE = new HomeState();

    private HomeState() {
    }
}
