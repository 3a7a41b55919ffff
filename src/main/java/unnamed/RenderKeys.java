/*
 * Two Unit-valued semantics flags, set by DispatchFunction2 7 (flagKey) and 9 (markerKey): the
 * marks compose-ui puts on a dialog's and on a popup's content.
 */
package unnamed;

public final class RenderKeys {
    public static final SemanticsKey flagKey = new SemanticsKey("IsDialog");
    public static final SemanticsKey markerKey = new SemanticsKey("IsPopup");

    private RenderKeys() {
    }
}
