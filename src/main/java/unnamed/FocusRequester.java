/*
 * Renderer stand-in (a renderer is not rebuilt): the focus requester the PIN pad keeps for its
 * first key (compose's FocusRequester), a FocusHandle; FocusModifiers.focusRequester puts it on a
 * node.
 */
package unnamed;

public class FocusRequester extends FocusHandle {
}
