/*
 * The semantics key of a text selection handle's description (compose-foundation's
 * SelectionHandleInfoKey).
 */
package unnamed;

public final class RenderOptions {
    public static final SemanticsKey KEY = new SemanticsKey("SelectionHandleInfo");

    private RenderOptions() {
    }
}
