/*
 * A menu's button under the name the parental menu calls it by: the app's button
 * (ActionButtonKt.ActionButton), same parameters in the same order.
 */
package unnamed;

public final class MenuButton {
    private MenuButton() {
    }

    public static void render(int changed, int defaults, ab1 onClick, UiComposer composer, aj2 modifier, String label, boolean primary,
            boolean compact) {
        ActionButtonKt.ActionButton(changed, defaults, onClick, composer, modifier, label, primary, compact);
    }
}
