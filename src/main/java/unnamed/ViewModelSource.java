/*
 * The root view model as the routes see it (ViewModelContentLambda's view-model source, the
 * session): whether the licence lets the user in, and openActivation, which sends the app to the
 * activation notice.
 */
package unnamed;

public interface ViewModelSource {
    boolean isActivated();

    void openActivation();
}
