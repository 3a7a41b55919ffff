/*
 * What a route's callbacks navigate with (ViewModelContentLambda's handler: the app's navigator):
 * navigateTo opens a route, back leaves the current one.
 */
package unnamed;

public interface EventHandler {
    void navigateTo(String route);

    void back();
}
