/*
 * Draws a filter screen for video-on-demand items from the current CacheRecord in uiState. It
 * picks a single-column arrangement or a header-plus-side-by-side arrangement by comparing the
 * scope's c() value against 600. Both arrangements show the section title, pinInputRow, a filter
 * chip list and vodGrid, and they wire chip selection, card focus and retry to VodFilterViewModel
 * methods. After the layout, a PIN dialog is drawn when the record asks for it. Three effects are
 * then registered: RefreshTask, FocusEffect and ContentEffect, each rebuilt only when its own keys
 * change.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds everything the body needs as final fields, so f can be called again and again with new
 * scope and composer arguments while reusing the same view model, state holders and focus
 * requesters.
 */
public final class VodFilterScreen implements rb1 {
    public final VodFilterViewModel viewModel;
    public final boolean useTablet;
    /**
     * Only handed to FocusEffect and ContentEffect, and part of both effects' keys, so swapping it
     * rebuilds both.
     */
    public final km2 stateHolder;
    /**
     * Read with getValue() and cast to CacheRecord at every use, so each read sees the current
     * record; filters, keys, selection, PIN flags, loaded, loading and errors all come from it.
     */
    public final km2 uiState;
    public final r22 movieModifier;
    public final String sectionTitle;
    public final ComposableBlock pinInputRow;
    public final k71 panelFocusRequester;
    public final k71 gridFocusRequester;
    public final cb1 panelExpanded;
    /**
     * Passed to filterChipsCompact in the wide arrangement and to ContentEffect, but never to the
     * compact chip list.
     */
    public final k71 scrollState;
    /**
     * Its value, read as a String, reaches vodGrid only in the wide arrangement; the compact grid
     * gets null in that position.
     */
    public final km2 selectedVodId;
    /**
     * Used only as an argument to FocusEffect and not as one of its keys.
     */
    public final k71 separator;

    public VodFilterScreen(VodFilterViewModel viewModel, boolean useTablet, km2 stateHolder, km2 uiState, r22 movieModifier, String sectionTitle, ComposableBlock pinInputRow, k71 panelFocusRequester, k71 gridFocusRequester, cb1 panelExpanded, k71 scrollState, km2 selectedVodId, k71 separator) {
        this.viewModel = viewModel;
        this.useTablet = useTablet;
        this.stateHolder = stateHolder;
        this.uiState = uiState;
        this.movieModifier = movieModifier;
        this.sectionTitle = sectionTitle;
        this.pinInputRow = pinInputRow;
        this.panelFocusRequester = panelFocusRequester;
        this.gridFocusRequester = gridFocusRequester;
        this.panelExpanded = panelExpanded;
        this.scrollState = scrollState;
        this.selectedVodId = selectedVodId;
        this.separator = separator;
    }

    /**
     * Casts the untyped scope, composer and flags arguments, then returns unit on both the drawn
     * path and the skipped path.
     */
    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        rc setModifier = o5.G;
        rc setCompositeKeyHash = o5.J;
        rc setCompositionLocalMap = o5.H;
        rc setMeasurePolicy = o5.I;
        g31 fillMaxSize = fi0.q;
        hu scope = (hu) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Passed as the flags argument to pinInputRow.f in both arrangements.
        Integer contentFlags = 54;
        pr columnAlignment = o5.v;
        hk columnArrangement = jt.c;
        // Fills the bits under mask 6 only when the caller left them unset: 4 when
        // composer.f(scope) is true, 2 otherwise, so a value the caller already set is never
        // overwritten.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Drawing proceeds unless the low bit is clear and the masked bits equal 18. Example:
        // changed 2 gives 2 & 0x13 = 2, not 18, so it draws; changed 18 gives exactly 18 and
        // changed & 1 of 0, so the composer may go straight to R() at the end.
        boolean shouldCompose = composer.shouldExecute(changed & 1, (changed & 0x13) != 18);
        Object unit = lf4.a;
        if (shouldCompose) {
            // Narrow screens (below 600dp) get the stacked layout
            boolean isCompactWidth;
            // Example: 480 against 600 gives the compact arrangement, while 800 gives the wide
            // one. The result is also a key of RefreshTask and ContentEffect, so crossing 600
            // rebuilds both.
            if (er0.a(scope.c(), 600.0F) < 0) {
                isCompactWidth = true;
            } else {
                isCompactWidth = false;
            }
            xi2 modifierCompanion = xi2.b;
            VodFilterViewModel viewModel = this.viewModel;
            km2 uiState = this.uiState;
            r22 movieModifier = this.movieModifier;
            String title = this.sectionTitle;
            ComposableBlock pinInputRow = this.pinInputRow;
            k71 panelFocusRequester = this.panelFocusRequester;
            k71 gridFocusRequester = this.gridFocusRequester;
            cb1 panelExpanded = this.panelExpanded;
            k71 scrollState = this.scrollState;
            km2 selectedVodId = this.selectedVodId;
            wx1 nodeConstructor = u02.c0;
            Object empty = ComposerEmpty.INSTANCE;
            boolean showEmptyFocus;
            // Each branch opens its own group with a distinct W key, so the two arrangements never
            // reuse each other's stored slots.
            if (isCompactWidth) {
                composer.startReplaceGroup(-854892141);
                aj2 paddedModifier = j50.d0(fillMaxSize, 12.0F, 12.0F);
                e60 columnPolicy = c60.a(columnArrangement, columnAlignment, composer, 0);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                aj2 materialized = nz.C(composer, paddedModifier);
                composer.startReusableNode();
                // A new node is built from nodeConstructor when composer.S is set, otherwise the
                // existing node is reused. The four ps1.G and t83.r calls after it then apply the
                // measure policy, locals, key hash and modifier to whichever node is current.
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ps1.G(setMeasurePolicy, composer, columnPolicy);
                ps1.G(setCompositionLocalMap, composer, localMap);
                t83.r(hashCode, composer, setCompositeKeyHash, composer);
                ps1.G(setModifier, composer, materialized);
                c84 titleStyle = ((be4) composer.consume(ce4.a)).f;
                k74.b(title, null, s14.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                np1.n(composer, fi0.z(modifierCompanion, 10.0F));
                pinInputRow.invoke(fi0.r(modifierCompanion, 1.0F), composer, contentFlags);
                np1.n(composer, fi0.z(modifierCompanion, 10.0F));
                List filters = ((CacheRecord) uiState.getValue()).filters;
                Set filterKeys = ((CacheRecord) uiState.getValue()).filterKeys;
                Payload selectedFilter = ((CacheRecord) uiState.getValue()).selectedFilter;
                boolean selectChanged = composer.changedInstance(viewModel);
                Object selectFilter = composer.rememberedValue();
                // The bound selectFilter reference is built only when composer.h(viewModel)
                // reports a change or the stored slot holds the empty sentinel, and it is then
                // stored with g0. Otherwise the stored reference is reused, so filterChips gets
                // the same object on every pass.
                if (selectChanged || selectFilter == empty) {
                    selectFilter = new FunctionRef(1, viewModel, VodFilterViewModel.class, "selectFilter",
                            "selectFilter(Lsn/webntic/sunuplayer/ui/vod/VodFilter;)V", 0, (byte) 19);
                    composer.updateRememberedValue(selectFilter);
                }
                VodComposables.filterChips(filters, filterKeys, selectedFilter, (cb1) (bc1) selectFilter, composer, 0);
                np1.n(composer, fi0.z(modifierCompanion, 10.0F));
                CacheRecord state = (CacheRecord) uiState.getValue();
                boolean focusChanged = composer.changedInstance(viewModel);
                Object onCardFocused = composer.rememberedValue();
                // Same reuse rule as the selection callback; this reference takes an int and a
                // String, matching onCardFocused's signature.
                if (focusChanged || onCardFocused == empty) {
                    onCardFocused = new IntStringFunctionRef(2, viewModel, VodFilterViewModel.class, "onCardFocused", "onCardFocused(ILjava/lang/String;)V", 0, (byte) 9);
                    composer.updateRememberedValue(onCardFocused);
                }
                qb1 cardFocusCallback = (qb1) (bc1) onCardFocused;
                boolean retryChanged = composer.changedInstance(viewModel);
                Object retry = composer.rememberedValue();
                if (retryChanged || retry == empty) {
                    retry = new NoArgFunctionRef(0, viewModel, VodFilterViewModel.class, "retry", "retry()V", 0, (byte) 8);
                    composer.updateRememberedValue(retry);
                }
                // The compact grid gets true as its third argument and null where the wide grid
                // gets the selected id, and its modifier is extended with l12(1.0F, true).
                VodComposables.vodGrid(state, movieModifier, true, null, panelFocusRequester, gridFocusRequester, cardFocusCallback, panelExpanded, (ab1) (bc1) retry, fi0.r(modifierCompanion, 1.0F).f(new l12(1.0F, true)), composer,
                        224640);
                // The single p(true) matches the one Z() node opened for this column, and p(false)
                // closes the W group; the counts must stay balanced when children are added or
                // moved.
                composer.endGroup(true);
                composer.endGroup(false);
                showEmptyFocus = true;
            } else {
                composer.startReplaceGroup(-854018654);
                // The wide arrangement passes 48 and 27 where the compact one passed 12 and 12.
                aj2 paddedModifier = j50.d0(fillMaxSize, 48.0F, 27.0F);
                e60 columnPolicy = c60.a(columnArrangement, columnAlignment, composer, 0);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                aj2 materialized = nz.C(composer, paddedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ps1.G(setMeasurePolicy, composer, columnPolicy);
                ps1.G(setCompositionLocalMap, composer, localMap);
                t83.r(hashCode, composer, setCompositeKeyHash, composer);
                ps1.G(setModifier, composer, materialized);
                qr centerAlignment = o5.u;
                aj2 headerModifier = fi0.r(modifierCompanion, 1.0F);
                gk rowArrangement = jt.b;
                // A nested node built with rowArrangement and centerAlignment holds the title and
                // pinInputRow side by side.
                kj3 headerPolicy = jj3.a(rowArrangement, centerAlignment, composer, 48);
                int headerHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap headerLocalMap = composer.currentCompositionLocalMap();
                aj2 headerMaterialized = nz.C(composer, headerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ps1.G(setMeasurePolicy, composer, headerPolicy);
                ps1.G(setCompositionLocalMap, composer, headerLocalMap);
                t83.r(headerHash, composer, setCompositeKeyHash, composer);
                ps1.G(setModifier, composer, headerMaterialized);
                c84 headerStyle = ((be4) composer.consume(ce4.a)).e;
                long titleColor = s14.c;
                k74.b(title, f61.a(1.0F), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65528);
                // pinInputRow gets a modifier built from 420.0F here, instead of the compact
                // arrangement's fi0.r(..., 1.0F).
                pinInputRow.invoke(fi0.d0(modifierCompanion, 420.0F), composer, contentFlags);
                showEmptyFocus = true;
                // Closes the header node, so the spacer and content row that follow land back in
                // the outer column and not inside the header.
                composer.endGroup(true);
                np1.n(composer, fi0.z(modifierCompanion, 16.0F));
                // A second nested node, built with rowArrangement and o5.t, holds the chip list, a
                // gap and the grid next to each other.
                kj3 contentPolicy = jj3.a(rowArrangement, o5.t, composer, 0);
                int contentHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
                aj2 contentMaterialized = nz.C(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ps1.G(setMeasurePolicy, composer, contentPolicy);
                ps1.G(setCompositionLocalMap, composer, contentLocalMap);
                t83.r(contentHash, composer, setCompositeKeyHash, composer);
                ps1.G(setModifier, composer, contentMaterialized);
                List filters = ((CacheRecord) uiState.getValue()).filters;
                Set filterKeys = ((CacheRecord) uiState.getValue()).filterKeys;
                Payload selectedFilter = ((CacheRecord) uiState.getValue()).selectedFilter;
                boolean selectChanged = composer.changedInstance(viewModel);
                Object selectFilter = composer.rememberedValue();
                if (selectChanged || selectFilter == empty) {
                    selectFilter = new FunctionRef(1, viewModel, VodFilterViewModel.class, "selectFilter",
                            "selectFilter(Lsn/webntic/sunuplayer/ui/vod/VodFilter;)V", 0, (byte) 20);
                    composer.updateRememberedValue(selectFilter);
                }
                // The compact chip variant takes scrollState and a modifier built from 220.0F; the
                // selection callback follows the same reuse rule as in the compact arrangement.
                VodComposables.filterChipsCompact(filters, filterKeys, selectedFilter, (cb1) (bc1) selectFilter, scrollState, fi0.q(fi0.d0(modifierCompanion, 220.0F), 1.0F), composer, 221184);
                np1.n(composer, fi0.d0(modifierCompanion, 20.0F));
                CacheRecord state = (CacheRecord) uiState.getValue();
                // Only this arrangement reads selectedVodId, passing the value to vodGrid as its
                // fourth argument.
                String selectedId = (String) selectedVodId.getValue();
                boolean focusChanged = composer.changedInstance(viewModel);
                Object onCardFocused = composer.rememberedValue();
                if (focusChanged || onCardFocused == empty) {
                    onCardFocused = new IntStringFunctionRef(2, viewModel, VodFilterViewModel.class, "onCardFocused", "onCardFocused(ILjava/lang/String;)V", 0, (byte) 10);
                    composer.updateRememberedValue(onCardFocused);
                }
                qb1 cardFocusCallback = (qb1) (bc1) onCardFocused;
                boolean retryChanged = composer.changedInstance(viewModel);
                Object retry = composer.rememberedValue();
                if (retryChanged || retry == empty) {
                    retry = new NoArgFunctionRef(0, viewModel, VodFilterViewModel.class, "retry", "retry()V", 0, (byte) 9);
                    composer.updateRememberedValue(retry);
                }
                VodComposables.vodGrid(state, movieModifier, false, selectedId, panelFocusRequester, gridFocusRequester, cardFocusCallback, panelExpanded, (ab1) (bc1) retry, fi0.q(f61.a(1.0F), 1.0F), composer, 221568);
                // Three p(true) calls are needed in this branch: the header was closed earlier, so
                // these close the content row and then the outer column, and p(false) closes the W
                // group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Placed after the layout branch, so the dialog is drawn in either arrangement and its
            // callbacks occupy slots after the layout's.
            if (((CacheRecord) uiState.getValue()).showPinDialog) {
                composer.startReplaceGroup(-852565126);
                boolean pinError = ((CacheRecord) uiState.getValue()).pinError;
                boolean submitChanged = composer.changedInstance(viewModel);
                Object submitPin = composer.rememberedValue();
                if (submitChanged || submitPin == empty) {
                    submitPin = new FunctionRef(1, viewModel, VodFilterViewModel.class, "submitPin", "submitPin(Ljava/lang/String;)V", 0, (byte) 21);
                    composer.updateRememberedValue(submitPin);
                }
                cb1 onSubmit = (cb1) (bc1) submitPin;
                boolean inputChanged = composer.changedInstance(viewModel);
                Object onPinInput = composer.rememberedValue();
                if (inputChanged || onPinInput == empty) {
                    onPinInput = new NoArgFunctionRef(0, viewModel, VodFilterViewModel.class, "onPinInput", "onPinInput()V", 0, (byte) 10);
                    composer.updateRememberedValue(onPinInput);
                }
                ab1 onInput = (ab1) (bc1) onPinInput;
                boolean cancelChanged = composer.changedInstance(viewModel);
                Object cancelPin = composer.rememberedValue();
                if (cancelChanged || cancelPin == empty) {
                    cancelPin = new NoArgFunctionRef(0, viewModel, VodFilterViewModel.class, "cancelPin", "cancelPin()V", 0, (byte) 11);
                    composer.updateRememberedValue(cancelPin);
                }
                // Receives submitPin as a one-argument callback and onPinInput and cancelPin as
                // no-argument callbacks, each reused under the same rule as the layout callbacks,
                // plus the record's pinError and pinPrompt.
                SharedBase.showPinDialog(pinError, onSubmit, onInput, (ab1) (bc1) cancelPin, ((CacheRecord) uiState.getValue()).pinPrompt, null, null, composer, 0, 96);
                composer.endGroup(false);
            } else {
                // Even when no dialog is shown, an empty group with its own key is opened and
                // closed, so the two cases differ by group key rather than by a missing group.
                composer.startReplaceGroup(-852334486);
                composer.endGroup(false);
            }
            // showEmptyFocus was set true in both branches, so after this check it is true only
            // when the record is loaded and has no errors. Example: loaded with one error gives
            // false, and not loaded with no errors also gives false.
            if (!((CacheRecord) uiState.getValue()).loaded || !((CacheRecord) uiState.getValue()).errors.isEmpty()) {
                showEmptyFocus = false;
            }
            Boolean emptyKey = showEmptyFocus;
            boolean emptyKeysChanged = composer.changed(showEmptyFocus) | composer.changed(isCompactWidth);
            Object emptyEffect = composer.rememberedValue();
            String firstMessage = null;
            // RefreshTask is rebuilt whenever showEmptyFocus or isCompactWidth differs from the
            // previous pass, and it captures gridFocusRequester; j50.p below receives only
            // emptyKey alongside it.
            if (emptyKeysChanged || emptyEffect == empty) {
                emptyEffect = new RefreshTask(showEmptyFocus, isCompactWidth, gridFocusRequester, null);
                composer.updateRememberedValue(emptyEffect);
            }
            j50.p((kotlin.jvm.functions.Function2) emptyEffect, composer, emptyKey);
            boolean useTablet = this.useTablet;
            boolean tabletChanged = composer.changed(useTablet);
            km2 stateHolder = this.stateHolder;
            boolean focusKeysChanged = tabletChanged | composer.changed(stateHolder);
            Object focusEffect = composer.rememberedValue();
            // The keys are useTablet and composer.f(stateHolder); separator is not a key, so
            // replacing only separator keeps the previously stored FocusEffect.
            if (focusKeysChanged || focusEffect == empty) {
                FocusEffect effect = new FocusEffect(useTablet, stateHolder, this.separator, null, (byte) 1);
                composer.updateRememberedValue(effect);
                focusEffect = effect;
            }
            j50.p((qb1) focusEffect, composer, unit);
            // firstMessage stays null when i50.Q0 gives null for the errors list; otherwise it
            // holds that ErrorItem's message.
            ErrorItem firstError = (ErrorItem) i50.Q0(((CacheRecord) uiState.getValue()).errors);
            if (firstError != null) {
                firstMessage = firstError.message;
            }
            Boolean loading = ((CacheRecord) uiState.getValue()).loading;
            // The keys cover isCompactWidth, uiState, stateHolder and movieModifier. scrollState,
            // selectedVodId and panelFocusRequester are captured but are not keys, so replacing
            // only those reuses the old ContentEffect.
            boolean contentKeysChanged = composer.changed(isCompactWidth) | composer.changed(uiState) | composer.changed(stateHolder) | composer.changed(movieModifier);
            Object contentEffect = composer.rememberedValue();
            if (contentKeysChanged || contentEffect == empty) {
                contentEffect = new ContentEffect(isCompactWidth, movieModifier, uiState, stateHolder, scrollState, selectedVodId, panelFocusRequester, null);
                composer.updateRememberedValue(contentEffect);
            }
            // j50.q is given firstMessage and loading together with ContentEffect, which holds the
            // layout mode, state holders and focus requester.
            j50.q(firstMessage, loading, (qb1) contentEffect, composer);
            return unit;
        }
        // Reached only when shouldCompose is false; R() is called instead of drawing anything, and
        // unit is still returned.
        composer.skipToGroupEnd();
        return unit;
    }
}
