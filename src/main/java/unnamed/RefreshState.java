/*
 * The licence section's state as ContentLambda case 13 reads it: refreshing is true while the
 * settings view model asks the server for the licence again (the refresh button's label then says
 * so).
 */
package unnamed;

public final class RefreshState {
    public final boolean refreshing;

    public RefreshState(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
