/*
 * Compose's FocusRequester under its obfuscated name (the project's FocusRequester on the renderer
 * stand-in): put on a node with xv1.A, it gives that node the focus when requested.
 */
package unnamed;

public class k71 extends FocusRequester {
    // FocusRequester.Default: no particular requester (a focus restorer's fallback).
    public static final k71 b = new k71();
}
