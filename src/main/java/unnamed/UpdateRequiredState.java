/*
 * Screen state: the server's app config asks for a newer version (the start route
 * "update_required"); config is that answer.
 */
package unnamed;

public final class UpdateRequiredState implements ScreenState {
    public final AppConfig config;

    public UpdateRequiredState(AppConfig config) {
        this.config = config;
    }
}
