/*
 * The focus requester of a list's selected card (the one last opened): put on that card, it gives
 * it the focus when the list comes back (a FocusRequester).
 */
package unnamed;

public class BaseTrackSelection extends FocusRequester {
}
