/*
 * The content of the import dialog (ImportBannerKt.ImportDialog): on a card, the dialog's title, the
 * playlist's name, its URL (the placeholder while there is none), then Continue, which confirms,
 * and Cancel. Emitted on the renderer stand-in.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda for the import dialog. It receives the composer and the changed flags and emits a
 * card column that holds the texts and then a row of two buttons.
 */
public final class ImportDialogContent implements Function2 {
    /**
     * Card layout: children stack from the top and are aligned to the start edge.
     */
    static final NodePolicy CARD = new NodePolicy("Column", Arrangements.TOP, LayoutConstants.START);
    /**
     * Button row: 16 units between the buttons, centred vertically.
     */
    static final NodePolicy BUTTONS = new NodePolicy("Row", new SpacedBy(16.0F, new SpacingAlignment()), LayoutConstants.CENTER_VERTICALLY);

    public final String title;
    public final String url;
    public final String name;
    public final Callback onConfirm;
    /**
     * Shown in place of the URL whenever url is null.
     */
    public final String placeholder;
    public final Callback onCancel;

    public ImportDialogContent(String title, String url, String name, Callback onConfirm, String placeholder, Callback onCancel) {
        this.title = title;
        this.url = url;
        this.name = name;
        this.onConfirm = onConfirm;
        this.placeholder = placeholder;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2 (for example
        // 6 & 3 = 2). That is the only case in which the body can be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Order matters: clip first so the surface background follows BUTTON_SHAPE, then pad
            // by 24 inside that background so the contents sit clear of the edges.
            Modifier card = PaddingUtils.padding(ModifierFactory.background(ModifierFactory.clip(Modifier.Companion,
                    ActionButtonKt.BUTTON_SHAPE), AppColors.SURFACE, ColorUtils.DEFAULT_SHAPE), 24.0F);
            NodeFactory.open(composer, CARD, card);
            ImportBannerKt.TitleText(title, composer, 0);
            ImportBannerKt.BodyText(name, composer, 0);
            // A null URL falls back to the placeholder, so this line is always shown.
            ImportBannerKt.BodyText(url != null ? url : placeholder, composer, 0);
            NodeFactory.open(composer, BUTTONS, Modifier.Companion);
            // Continue and Cancel differ only in their callback, their label, their two leading
            // ints and the first boolean (true for Continue, false for Cancel).
            ActionButtonKt.ActionButton(0, 16, onConfirm, composer, null, StringResources.stringResource(R.string.action_continue, composer),
                    true, false);
            ActionButtonKt.ActionButton(0, 28, onCancel, composer, null, StringResources.stringResource(R.string.action_cancel, composer),
                    false, false);
            // Closes the button row and then the card. The two calls must mirror the two opens in
            // reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, the output of the previous composition stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
