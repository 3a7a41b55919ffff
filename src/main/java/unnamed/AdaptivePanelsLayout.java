/*
 * Picks one of three arrangements for two content panels from scope.c(): a column below 480, a row
 * from 480 up, and a row with a live preview from 720 up. The constructor only stores the sixteen
 * values. f builds both panel contents first. It then opens a node for the chosen layout, writes
 * its policy, locals, key hash and modifier through the composer, and emits the panels inside that
 * node. primaryValue and primaryFocus reach both panels, and model also supplies the preview's
 * enabled flag.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

// Lays out the two panels stacked on narrow screens and side by side otherwise.
public final class AdaptivePanelsLayout implements rb1 {
    public final SeekRecord model;
    public final ColorSet primaryColors;
    public final k71 primaryFocus;
    public final ab1 primaryCallback;
    public final cb1 primaryAction;
    public final ValueHolder primaryValue;
    public final ColorSet secondaryColors;
    public final k71 secondaryFocus;
    public final cb1 secondaryFirstAction;
    public final cb1 secondarySecondAction;
    public final cb1 secondaryThirdAction;
    public final ab1 secondaryCallback;
    public final ValueHolder secondaryValue;
    public final zb3 previewState;
    public final PainterSource previewSource;
    public final cb1 secondaryHoldAction;

    public AdaptivePanelsLayout(SeekRecord model, ColorSet primaryColors, k71 primaryFocus, ab1 primaryCallback, cb1 primaryAction,
            ValueHolder primaryValue, ColorSet secondaryColors, k71 secondaryFocus, cb1 secondaryFirstAction, cb1 secondarySecondAction,
            cb1 secondaryThirdAction, ab1 secondaryCallback, ValueHolder secondaryValue, zb3 previewState, PainterSource previewSource, cb1 secondaryHoldAction) {
        this.model = model;
        this.primaryColors = primaryColors;
        this.primaryFocus = primaryFocus;
        this.primaryCallback = primaryCallback;
        this.primaryAction = primaryAction;
        this.primaryValue = primaryValue;
        this.secondaryColors = secondaryColors;
        this.secondaryFocus = secondaryFocus;
        this.secondaryFirstAction = secondaryFirstAction;
        this.secondarySecondAction = secondarySecondAction;
        this.secondaryThirdAction = secondaryThirdAction;
        this.secondaryCallback = secondaryCallback;
        this.secondaryValue = secondaryValue;
        this.previewState = previewState;
        this.previewSource = previewSource;
        this.secondaryHoldAction = secondaryHoldAction;
    }

    /**
     * Called with the scope, the composer and the changed flags, and returns lf4.a on every path.
     */
    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        rc setModifier = o5.G;
        rc setKeyHash = o5.J;
        rc setLocals = o5.H;
        rc setPolicy = o5.I;
        g31 baseModifier = fi0.q;
        hu scope = (hu) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        // The same flags value, 48, is passed to each panel in every layout.
        Integer changedFlags = 48;
        // When bits 1 and 2 (mask 6) are both clear, the flags carry nothing about scope yet, so
        // composer.f(scope) is asked and 4 or 2 is ORed in. For example, flags 0 with f returning
        // false become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // composer.O receives bit 0 and whether the bits under mask 19 differ from 18. For
        // example, flags 2 give 2 != 18, which is true.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // Both tests compare scope.c() with a threshold through er0.a. A value of 720 or more
            // selects the wide row, a value below 480 the column, and anything in between the
            // plain row.
            boolean wide = er0.a(scope.c(), 720.0f) >= 0;
            boolean compact = er0.a(scope.c(), 480.0f) < 0;
            // Only the column layout uses this value; for example, a scope.b() of 800 gives 240.
            float firstPanelHeight = scope.b() * 0.3f;
            // Both panels are built before the branch, so every arrangement emits the same two
            // contents under the same keys.
            ComposableBlock firstPanel = ComposableLambdas.rememberComposableLambda(-1112989672, new PlaceholderContent(this.model, this.primaryColors, this.primaryFocus, this.primaryCallback, this.primaryAction, this.primaryValue), composer);
            ComposableBlock secondPanel = ComposableLambdas.rememberComposableLambda(-1568336924, new ActionContent(this.model, this.secondaryColors, this.secondaryFocus, this.secondaryFirstAction, this.secondarySecondAction, this.secondaryThirdAction, this.secondaryCallback, this.secondaryValue, this.primaryValue, this.primaryFocus, this.secondaryHoldAction), composer);
            xi2 modifier = xi2.b;
            wx1 nodeFactory = u02.c0;
            // The middle row keeps this default, and the wide row raises it to 24. The column pads
            // through j50.c0 with its own 12 instead.
            float verticalPadding = 12.0f;
            if (compact) {
                // Narrow screens: panels stacked in a column.
                composer.startReplaceGroup(1961705744);
                aj2 paddedModifier = j50.c0(baseModifier, 12.0f);
                // The policy, key hash, locals and materialized modifier are all gathered before
                // the node is created or reused, and are then written into it.
                e60 columnPolicy = c60.a(jt.c, o5.v, composer, 0);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                aj2 materializedModifier = nz.C(composer, paddedModifier);
                composer.startReusableNode();
                // composer.S chooses between building a node from nodeFactory and calling j0().
                // The ps1.G and t83.r writes that follow come after this choice in both cases.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ps1.G(setPolicy, composer, columnPolicy);
                ps1.G(setLocals, composer, locals);
                t83.r(keyHash, composer, setKeyHash, composer);
                ps1.G(setModifier, composer, materializedModifier);
                // Order inside the column: the first panel with firstPanelHeight, then an 8
                // spacer, then the second panel with an l12 of 1.0 and true.
                firstPanel.invoke(fi0.z(fi0.r(modifier, 1.0f), firstPanelHeight), composer, changedFlags);
                np1.n(composer, fi0.z(modifier, 8.0f));
                secondPanel.invoke(fi0.r(modifier, 1.0f).f(new l12(1.0f, true)), composer, changedFlags);
                // This pair matches the Z() and W(1961705744) calls above; the row branch ends
                // with the same two calls.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Wider screens: panels in a row; the widest also show the live preview.
                composer.startReplaceGroup(-352351908);
                float horizontalPadding;
                // The wide case pads 40 horizontally and 24 vertically, while the middle range
                // keeps 12 on both axes.
                if (wide) {
                    verticalPadding = 24.0f;
                    horizontalPadding = 40.0f;
                } else {
                    horizontalPadding = 12.0f;
                }
                aj2 paddedModifier = j50.d0(baseModifier, horizontalPadding, verticalPadding);
                kj3 rowPolicy = jj3.a(jt.b, o5.t, composer, 0);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                aj2 materializedModifier = nz.C(composer, paddedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ps1.G(setPolicy, composer, rowPolicy);
                ps1.G(setLocals, composer, locals);
                t83.r(keyHash, composer, setKeyHash, composer);
                ps1.G(setModifier, composer, materializedModifier);
                // In the wide case the first panel's width and the spacer after it grow: 210 and
                // 16, against 160 and 8.
                firstPanel.invoke(fi0.q(fi0.d0(modifier, wide ? 210.0f : 160.0f), 1.0f), composer, changedFlags);
                np1.n(composer, fi0.d0(modifier, wide ? 16.0f : 8.0f));
                secondPanel.invoke(fi0.q(f61.a(1.0f), 1.0f), composer, changedFlags);
                // Both outcomes call W with their own key and then p(false), so the call sequence
                // has the same shape whether or not the preview is shown.
                if (wide) {
                    composer.startReplaceGroup(840453781);
                    np1.n(composer, fi0.d0(modifier, 20.0f));
                    // The enabled flag is read from model at this point. The preview follows a 20
                    // spacer and gets f61.a(1.15), where the second panel gets f61.a(1.0).
                    boolean previewEnabled = this.model.previewEnabled;
                    aj2 previewModifier = fi0.q(f61.a(1.15f), 1.0f);
                    CoroutineFinalizer.LivePreviewPanel(this.previewState, previewEnabled, this.previewSource, previewModifier, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(840745925);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // Reached when composer.O declines; no panel or node is emitted on this path.
            composer.skipToGroupEnd();
        }
        return lf4.a;
    }
}
