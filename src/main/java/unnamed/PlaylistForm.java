/*
 * The settings view model under the name ContentLambda gives it (the playlist form of cases 6 and
 * 8, the licence buttons of case 13): a LibraryViewModel over the store handle. The factory's
 * FlowViewModel is one.
 */
package unnamed;

public class PlaylistForm extends LibraryViewModel {
    public PlaylistForm(AnimationConfig store) {
        super(store);
    }
}
