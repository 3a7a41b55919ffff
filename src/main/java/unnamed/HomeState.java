/*
 * One name for two things. The screen state HomeState.INSTANCE: the licence lets the user in (the
 * start route "home"). And AppNavGraph's homeState, the source the home, live, favourites and guide
 * routes get besides their own factory: the store's ViewModelFactory, which implements this
 * interface.
 */
package unnamed;

public interface HomeState {
    Home INSTANCE = new Home();

    final class Home implements ScreenState {
        private Home() {
        }
    }
}
