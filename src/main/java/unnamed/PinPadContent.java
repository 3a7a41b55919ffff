/*
 * Composable body of a PIN entry pad: a padded card column holding a title, a status line and a
 * row of four dots showing how many digits are entered. Below them come three rows of digit keys
 * and a bottom row with delete, zero and cancel. The entered PIN is the string held in
 * $maxPinLength, which the key actions update while calling $onDigitClick and $onPinComplete. Each
 * layout node is emitted with the same start, create-or-reuse, set-properties and end sequence.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import biz.smartview.tv.R;

public final class PinPadContent implements Function2 {
    public final Function0 $onBack;
    public final Function0 $onDigitClick;
    public final Function1 $onPinComplete;
    public final FocusRequester $theme;
    public final MutableStateValue $maxPinLength;
    public final String $title;
    public final boolean $hasError;
    public final String $subtitle;
    public final ParcelableIntState $attemptsRemaining;

    public PinPadContent(Function0 onDigitClick, Function1 onPinComplete, FocusRequester theme, MutableStateValue maxPinLength, String title, boolean hasError, String subtitle, ParcelableIntState attemptsRemaining, Function0 onBack) {
        this.$onDigitClick = onDigitClick;
        this.$onPinComplete = onPinComplete;
        this.$theme = theme;
        this.$maxPinLength = maxPinLength;
        this.$title = title;
        this.$hasError = hasError;
        this.$subtitle = subtitle;
        this.$attemptsRemaining = attemptsRemaining;
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Shape rectangle = ShapeDefaults.RECTANGLE;
        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = LayoutConstants.SET_LOCALS;
        NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        UiComposer composer = (UiComposer)obj;
        int changedFlags = (Integer)obj2;
        Alignment.Vertical centerVertically = LayoutConstants.CENTER_VERTICALLY;
        // The body runs only when the composer says the inputs need re-executing; otherwise it
        // skips to the end of the group and returns Unit.
        boolean shouldCompose = composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            Object focusEffect = composer.rememberedValue();
            FocusRequester focusRequester = this.$theme;
            Object empty = ComposerEmpty.INSTANCE;
            // The focus effect is created once for this slot and launched keyed on Unit, so it
            // runs on first composition and not on every recomposition.
            if (focusEffect == empty) {
                focusEffect = (Function2) (scope, continuation) -> { FocusHandle.request(focusRequester); return Unit.INSTANCE; };
                composer.updateRememberedValue(focusEffect);
            }
            PlaylistHelper.launchEffect((Function2)focusEffect, composer, unit);
            RoundedShape cardShape = CardShapes.MEDIUM;
            Modifier.Companion modifier = Modifier.Companion;
            // The card is clipped to the medium rounded shape before the surface color is filled,
            // so the fill follows the rounded corners.
            Modifier background = ModifierFactory.background(ModifierFactory.clip(modifier, cardShape), PinColors.SURFACE, rectangle);
            Function0 onDigitClick = this.$onDigitClick;
            boolean digitClickChanged = composer.changed(onDigitClick);
            Function1 onPinComplete = this.$onPinComplete;
            boolean handlerChanged = digitClickChanged | composer.changed(onPinComplete);
            Object keyHandler = composer.rememberedValue();
            MutableStateValue pin = this.$maxPinLength;
            // The key handler is rebuilt when either callback changes or nothing was stored yet,
            // so it never holds outdated callbacks.
            if (handlerChanged || keyHandler == empty) {
                keyHandler = new PinKeyHandler(onDigitClick, onPinComplete, pin);
                composer.updateRememberedValue(keyHandler);
            }
            // The clipped background receives key events, and the column's content is inset by 28
            // inside it.
            Modifier columnModifier = PaddingUtils.padding(ModifierFactory.onKeyEvent(background, (Function1)keyHandler), 28.0F);
            Alignment.Horizontal centerHorizontally = LayoutConstants.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Emits the column node, creating it while inserting and reusing the existing one
            // otherwise. Measure policy, locals, key hash and modifier are then set on it in that
            // order.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeBase.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            StringTemplates.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            CompositionLocal localTypography = TypographyLocals.LOCAL;
            TextStyle titleStyle = ((Typography)composer.consume(localTypography)).titleStyle;
            long titleColor = PinColors.TEXT;
            TextViews.text(this.$title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            Spacers.spacer(composer, ModifierFactory.height(modifier, 8.0F));
            ParcelableIntState attemptsRemaining = this.$attemptsRemaining;
            // Any positive attemptsRemaining selects the locked-out text with that count, which
            // wins over hasError. With 0 attempts, the error text or the given subtitle is used.
            boolean lockedOut = attemptsRemaining.getIntValue() > 0;
            boolean hasError = this.$hasError;
            String subtitle;
            if (lockedOut) {
                // Each branch opens its own replaceable group with a distinct key, so switching
                // branches replaces the previous subtitle's slots instead of reusing them.
                composer.startReplaceGroup(237015893);
                subtitle = StringResources.formatString(R.string.pin_locked_out, new Object[]{attemptsRemaining.getIntValue()}, composer);
                composer.endGroup(false);
            } else if (hasError) {
                subtitle = StringTemplates.groupedString(composer, 237018437, R.string.pin_wrong, composer, false);
            } else {
                composer.startReplaceGroup(237020423);
                composer.endGroup(false);
                subtitle = this.$subtitle;
            }
            TextStyle bodyStyle = ((Typography)composer.consume(localTypography)).bodyStyle;
            // The subtitle uses the hint color only when there is neither an error nor a lockout;
            // otherwise it uses the error color.
            TextViews.text(subtitle, null, !hasError && !lockedOut ? PinColors.HINT : PinColors.ERROR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            Spacers.spacer(composer, ModifierFactory.height(modifier, 16.0F));
            RowPolicy dotsPolicy = RowLayout.measurePolicy(new SpacedBy(14.0F, new CenterAlignment()), centerVertically, composer, 6);
            int dotsKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap dotsLocals = composer.currentCompositionLocalMap();
            Modifier dotsMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, dotsPolicy);
            Updater.set(setLocals, composer, dotsLocals);
            StringTemplates.setCompositeKeyHash(dotsKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, dotsMaterialized);
            composer.startReplaceGroup(1106398147);
            // One dot per PIN digit, filled for each digit entered so far.
            for (int dot = 0; dot < 4; dot++) {
                // A dot is filled while its index is below the PIN length. With "12" entered, dots
                // 0 and 1 are filled and 2 and 3 are empty; four dots are drawn whatever the
                // length.
                Layouts.Box(ModifierFactory.background(ModifierFactory.clip(ModifierFactory.size(modifier, 16.0F), CircleShapes.CIRCLE), dot < ((String)pin.getValue()).length() ? PinColors.FILLED : PinColors.EMPTY_DOT, rectangle), composer, 0);
            }
            composer.endGroup(false);
            // Closes the dots row node opened above.
            composer.endGroup(true);
            Spacers.spacer(composer, ModifierFactory.height(modifier, 20.0F));
            // The keypad rows are fixed strings, and each character becomes one key, laid out left
            // to right.
            Iterable rows = PlaylistHelper.listOf(new String[]{"123", "456", "789"});
            composer.startReplaceGroup(237045799);
            int rowIndex = 0;
            for (Object row : rows) {
                int nextRowIndex = rowIndex + 1;
                // Guards the row counter against int overflow before it is compared as an index.
                if (rowIndex < 0) {
                    PlaylistHelper.throwIndexOverflow();
                    throw null;
                }
                String digits = (String)row;
                RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedBy(10.0F, new CenterAlignment()), centerVertically, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocals, composer, rowLocals);
                StringTemplates.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(-2082039792);
                int column = 0;
                int charIndex = 0;
                while (charIndex < digits.length()) {
                    char digit = digits.charAt(charIndex);
                    int nextColumn = column + 1;
                    String label = String.valueOf(digit);
                    boolean lambdasChanged = composer.changed(onDigitClick) | composer.changed(onPinComplete);
                    // The digit is kept in its own slot and compared on each pass. A key's click
                    // action is recreated when its digit or either callback changes, and kept
                    // otherwise.
                    Object slot = composer.rememberedValue();
                    boolean digitChanged;
                    if (slot instanceof Character && digit == ((Character)slot).charValue()) {
                        digitChanged = false;
                    } else {
                        composer.updateRememberedValue(digit);
                        digitChanged = true;
                    }
                    boolean recreate = lambdasChanged | digitChanged;
                    Object clickAction = composer.rememberedValue();
                    if (recreate || clickAction == empty) {
                        // Each action captures its digit, both callbacks and the PIN state, so
                        // pressing any key acts on the same shared state.
                        clickAction = new DigitClickAction(digit, onDigitClick, onPinComplete, pin);
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onClick = (Function0)clickAction;
                    // The first key receives the initial focus.
                    Modifier keyModifier = rowIndex == 0 && column == 0 ? FocusModifiers.focusRequester(modifier, focusRequester) : modifier;
                    PinButtons.button(label, onClick, keyModifier, null, composer, 0, 8);
                    charIndex++;
                    column = nextColumn;
                }
                composer.endGroup(false);
                // Closes this digit row's node; a 10-unit spacer follows every row, including the
                // last.
                composer.endGroup(true);
                Spacers.spacer(composer, ModifierFactory.height(modifier, 10.0F));
                rowIndex = nextRowIndex;
            }
            composer.endGroup(false);
            RowPolicy lastRowPolicy = RowLayout.measurePolicy(new SpacedBy(10.0F, new CenterAlignment()), centerVertically, composer, 6);
            int lastRowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap lastRowLocals = composer.currentCompositionLocalMap();
            Modifier lastRowMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, lastRowPolicy);
            Updater.set(setLocals, composer, lastRowLocals);
            StringTemplates.setCompositeKeyHash(lastRowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, lastRowMaterialized);
            Object deleteAction = composer.rememberedValue();
            // The delete action depends only on the PIN state object, so it is created once and
            // never rebuilt.
            if (deleteAction == empty) {
                deleteAction = new DeleteClickAction(pin);
                composer.updateRememberedValue(deleteAction);
            }
            PinButtons.button("\u232b", (Function0)deleteAction, null, StringResources.stringResource(R.string.pin_delete, composer), composer, 54, 4);
            boolean zeroChanged = composer.changed(onDigitClick) | composer.changed(onPinComplete);
            Object zeroAction = composer.rememberedValue();
            // Like the digit keys, the zero key's action is rebuilt when either callback changes.
            // Its digit is fixed, so no digit slot is kept.
            if (zeroChanged || zeroAction == empty) {
                zeroAction = new MultiAction(onDigitClick, onPinComplete, pin, (byte) 13);
                composer.updateRememberedValue(zeroAction);
            }
            PinButtons.button("0", (Function0)zeroAction, null, null, composer, 6, 12);
            String cancelLabel = StringResources.stringResource(R.string.action_cancel, composer);
            // Cancel calls $onBack directly, with no remembered wrapper.
            PinButtons.button("\u2715", this.$onBack, null, cancelLabel, composer, 6, 4);
            // The first endGroup closes the bottom row node, and the second closes the outer
            // column.
            composer.endGroup(true);
            composer.endGroup(true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
