/*
 * A page that only says something (an empty list, nothing found): the message centred in the
 * space it is given.
 */
package unnamed;

public final class MessageViews {
    private MessageViews() {
    }

    public static void message(String text, UiComposer composer, int changed) {
        NodeFactory.open(composer, BoxLayout.measurePolicy(LayoutConstants.CENTER, false), ModifierFactory.FILL_MAX_SIZE);
        TextComposables.Text(text, null, AppColors.HINT, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        composer.endNode();
    }
}
