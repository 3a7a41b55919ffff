/*
 * Dispatches rb1's three-argument f on the mode byte fixed at construction. Each branch casts the
 * four stored objects, the receiver and changed to its own types and drives the jc1 given as
 * composerObject. All branches share two habits. First, an object read from L() is replaced by a
 * new one passed to g0 only when L() returned empty (e90.a) or a g, h, f or d check on its inputs
 * returned true. Second, each W(...) is closed by p(false) and each Z() by p(true), in nested
 * order. The typed constructors fix both the mode and the slot layout their branch reads, while
 * the general constructor leaves both to the caller.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.runtime.CompositionLocalMap;

import biz.smartview.tv.R;

import java.util.Arrays;
import java.util.Map;

/**
 * No typed constructor yields modes 0 or 3, so those come only from the general constructor. Any
 * value other than 0 to 4 lands in the default branch, which casts the slots to sv3, c52, a74 and
 * ns2.
 */
public final class SwitchedTriFunction implements rb1 {
    public final byte mode;
    /**
     * What each slot holds depends on mode. The mode 1 and mode 4 constructors fill the slots out
     * of argument order, so read each branch's casts rather than the parameter list.
     */
    public final Object first,second,third,fourth;

    /**
     * Nothing checks that the objects fit mode; a mismatch only shows up as a ClassCastException
     * when f casts a slot.
     */
    public SwitchedTriFunction(final Object first, final Object second, final Object third, final Object fourth, final byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Mode 1 swaps the last two arguments. The third goes to fourth, which case 1 compares against
     * each section to mark it selected. The fourth goes to third, which is only passed on to each
     * ur3.
     */
    public SwitchedTriFunction(final ComposableBlock composableLambda, final Map map, final km2 mutableStateValue, final km2 mutableStateValue2) {
        this.mode = 1;
        this.first = composableLambda;
        this.second = map;
        this.fourth = mutableStateValue;
        this.third = mutableStateValue2;
    }

    /**
     * Mode 4: the first argument goes to fourth, whose value is read as an rq3 entry, and the
     * model goes to first. Then second becomes the state compared with uq3.a and third the Boolean
     * favorite state.
     */
    public SwitchedTriFunction(final km2 mutableStateValue, final ar3 model, final km2 mutableStateValue2, final km2 mutableStateValue3) {
        this.mode = 4;
        this.fourth = mutableStateValue;
        this.first = model;
        this.second = mutableStateValue2;
        this.third = mutableStateValue3;
    }

    /**
     * Mode 2 keeps argument order: case 2 calls first for the label, only null-checks second, and
     * forwards third and fourth to xv1.f.o.
     */
    public SwitchedTriFunction(final qb1 binaryOperation, final sc0 scope, final rb1 triFunction, final ab1 composeLambda) {
        this.mode = 2;
        this.first = binaryOperation;
        this.second = scope;
        this.third = triFunction;
        this.fourth = composeLambda;
    }

    /**
     * In every mode composerObject must be a jc1 and changed an Integer, or the cast throws. Every
     * branch returns unit (lf4.a) except the default one, which returns an aj2.
     */
    @Override
    public final Object f(final Object receiver, final Object composerObject, final Object changed) {
        final byte mode = this.mode;
        // These are read once for all branches: factory goes to k() when the composer's S flag is
        // set, baseModifier starts each new modifier chain, and L() results are compared against
        // empty.
        final wx1 factory = u02.c0;
        final aj2 baseModifier = xi2.b;
        final Object empty = ComposerEmpty.INSTANCE;
        final Object unit = lf4.a;
        final Object first = this.first;
        final Object second = this.second;
        final Object third = this.third;
        final Object fourth = this.fourth;
        switch (mode) {
            // Returns the receiver modifier extended by vi3.c0 only when four conditions hold.
            // Otherwise it returns baseModifier, so the receiver is dropped on that path.
            default: {
                final sv3 config = (sv3) first;
                final c52 controller = (c52) second;
                final a74 textValue = (a74) third;
                final long range = textValue.b;
                final ns2 positioner = (ns2) fourth;
                final aj2 modifier = (aj2) receiver;
                final UiComposer composer = (UiComposer) composerObject;
                ((Integer) changed).getClass();
                composer.startReplaceGroup(-84507373);
                // tracker is rebuilt only when g(enabled) returns true or L() returns empty, so
                // the same kf0 is kept across calls while the ea0.y value is unchanged.
                final boolean enabled = (Boolean) composer.consume(ea0.y);
                final boolean enabledChanged = composer.changed(enabled);
                Object cached = composer.rememberedValue();
                if (enabledChanged || cached == empty) {
                    cached = new kf0(enabled);
                    composer.updateRememberedValue(cached);
                }
                final kf0 tracker = (kf0) cached;
                final boolean active = config.a != 16L;
                aj2 result = baseModifier;
                // All four must hold: the ea0.u value's a(), controller.b(), u74.c(range), and
                // config.a not equal to 16L. Either path opens one inner W group and closes it
                // with p(false) before the outer p(false), so the nesting is the same whichever
                // path runs.
                if (((v42) composer.consume(ea0.u)).a() && controller.b() && u74.c(range) && active) {
                    composer.startReplaceGroup(-707487962);
                    final ne text = textValue.a;
                    final u74 selection = new u74(range);
                    final boolean trackerChanged = composer.changedInstance(tracker);
                    Object launch = composer.rememberedValue();
                    // launch depends only on tracker, so a new f20 is built only when h(tracker)
                    // returns true or the slot is empty.
                    if (trackerChanged || launch == empty) {
                        launch = new f20(tracker, null, (byte)16);
                        composer.updateRememberedValue(launch);
                    }
                    j50.q(text, selection, (qb1) launch, composer);
                    // Single | evaluates all five checks on every call, whatever the earlier ones
                    // return, and draw is rebuilt when any of them returns true.
                    final boolean dependenciesChanged = composer.changedInstance(tracker) | composer.changedInstance(positioner) | composer.changed(textValue) | composer.changedInstance(controller) | composer.changed(config);
                    Object draw = composer.rememberedValue();
                    if (dependenciesChanged || draw == empty) {
                        draw = new h9(tracker, positioner, textValue, controller, config);
                        composer.updateRememberedValue(draw);
                    }
                    result = vi3.c0(modifier, (cb1) draw);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceGroup(-705473241);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                return result;
            }
            // Builds a row (jk spacing 14) holding j50.w with the entry's detail and title. After
            // it comes a column whose modifier starts from weight instead of baseModifier. The
            // column holds zp.d and, only when yv1.h finds modeState equal to uq3.a, an np1.n
            // spacer and zp.c for the favorite flag.
            case 4: {
                final km2 entryState = (km2) fourth;
                final ar3 model = (ar3) first;
                final km2 modeState = (km2) second;
                final km2 favoriteState = (km2) third;
                final u22 scope = (u22) receiver;
                final UiComposer composer2 = (UiComposer) composerObject;
                final int intValue = (Integer) changed;
                scope.getClass();
                // O gets bit 0 of changed and whether bits 0 and 4 differ from exactly 0x10; when
                // O returns false, only R() runs. Example: changed 0x10 passes 0 and false, while
                // changed 0x11 passes 1 and true.
                if (!composer2.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final jk arrangement = new jk(14.0f, new h6());
                    final qr startAlignment = o5.t;
                    final kj3 rowPolicy = jj3.a(arrangement, startAlignment, composer2, 6);
                    // Every node here follows one order. Policy, T hash, l() locals and the nz.C
                    // modifier are taken before Z(), then k(factory) runs if S is set, else j0().
                    // Then policy, locals, hash and modifier are written through setPolicy,
                    // setLocals, setHash and setModifier. This first node writes the hash with
                    // ps1.G plus ps1.C; later nodes use t83.r.
                    final int hash = Long.hashCode(composer2.compositeKeyHash);
                    final CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                    final aj2 rowModifier = nz.C(composer2, baseModifier);
                    y80.c.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    }
                    else {
                        composer2.useNode();
                    }
                    final rc setPolicy = o5.I;
                    ps1.G(setPolicy, composer2, rowPolicy);
                    final rc setLocals = o5.H;
                    ps1.G(setLocals, composer2, locals);
                    final rc setHash = o5.J;
                    ps1.G(setHash, composer2, hash);
                    ps1.C(composer2);
                    final rc setModifier = o5.G;
                    ps1.G(setModifier, composer2, rowModifier);
                    final rq3 entry = (rq3) entryState.getValue();
                    String detail;
                    String title;
                    // entry may be null. Then detail stays null while title falls back to the
                    // empty string, so j50.w never receives a null title, and zp.d below still
                    // receives the null entry.
                    if (entry != null) {
                        detail = entry.b;
                        title = entry.a;
                    }
                    else {
                        detail = null;
                        title = null;
                    }
                    if (title == null) {
                        title = "";
                    }
                    j50.w(detail, title, 110.0f, 165.0f, null, composer2, 3456, 16);
                    final l12 weight = new l12(1.0f, true);
                    final e60 columnPolicy = c60.a(jt.c, o5.v, composer2, 0);
                    final int columnHash = Long.hashCode(composer2.compositeKeyHash);
                    final CompositionLocalMap columnLocals = composer2.currentCompositionLocalMap();
                    final aj2 columnModifier = nz.C(composer2, weight);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    }
                    else {
                        composer2.useNode();
                    }
                    ps1.G(setPolicy, composer2, columnPolicy);
                    ps1.G(setLocals, composer2, columnLocals);
                    t83.r(columnHash, composer2, setHash, composer2);
                    ps1.G(setModifier, composer2, columnModifier);
                    zp.d(entry, 0, composer2, 48);
                    if (yv1.h((vq3) modeState.getValue(), uq3.a)) {
                        composer2.startReplaceGroup(-1073041803);
                        np1.n(composer2, fi0.z(baseModifier, 10.0f));
                        final boolean favorite = (Boolean) favoriteState.getValue();
                        // The zp.c handler depends only on model: a new f bound to model and
                        // toggleFavorite is built when h(model) returns true or the slot is empty.
                        final boolean modelChanged = composer2.changedInstance(model);
                        Object toggle = composer2.rememberedValue();
                        if (modelChanged || toggle == empty) {
                            toggle = new f(0, model, ar3.class, "toggleFavorite", "toggleFavorite()V", 0, (byte)27);
                            composer2.updateRememberedValue(toggle);
                        }
                        zp.c(favorite, (ab1) toggle, composer2, 0);
                        composer2.endGroup(false);
                    }
                    else {
                        composer2.startReplaceGroup(-1072877472);
                        composer2.endGroup(false);
                    }
                    // The two p(true) calls close the column node, then the row node.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                }
                return unit;
            }
            // Makes two y61.a calls in a fixed order, retry first, after the same O skip check as
            // mode 4. Each gets its own action, modifier and or3.V label. The retry call passes
            // true where close passes false, and their leading ints are 3072, 16 versus 0, 24.
            case 3: {
                final ab1 retryAction = (ab1) first;
                final aj2 retryModifier = (aj2) second;
                final ab1 closeAction = (ab1) third;
                final aj2 closeModifier = (aj2) fourth;
                final f61 rowScope = (f61) receiver;
                final UiComposer composer3 = (UiComposer) composerObject;
                final int intValue2 = (Integer) changed;
                rowScope.getClass();
                if (!composer3.shouldExecute(intValue2 & 0x1, (intValue2 & 0x11) != 0x10)) {
                    composer3.skipToGroupEnd();
                }
                else {
                    y61.a(3072, 16, retryAction, composer3, retryModifier, or3.V(R.string.action_retry, composer3), true, false);
                    y61.a(0, 24, closeAction, composer3, closeModifier, or3.V(R.string.action_close, composer3), false, false);
                }
                return unit;
            }
            // Gets a label by calling first and hands blank labels to mt1.c. It then forwards the
            // label, Boolean.TRUE, textScope, third and fourth to xv1.f.o.
            case 2: {
                final rc0 textScope = (rc0) receiver;
                final UiComposer composer4 = (UiComposer) composerObject;
                int flags = (Integer) changed;
                // Only when flags has neither bit under mask 6 is textScope checked with f: true
                // ORs in 4, false ORs in 2. Example: flags 0 becomes 4 or 2, while flags 2 stays
                // 2.
                if ((flags & 6) == 0) {
                    flags |= composer4.changed(textScope) ? 4 : 2;
                }
                // flags 0x12 passes 0 and false, so only R() runs; flags 0x13 passes 1 and true.
                if (!composer4.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                    composer4.skipToGroupEnd();
                }
                else {
                    final String label = (String) ((qb1) first).g(composer4, 0);
                    // No return follows mt1.c, so whether a blank label still reaches xv1.f.o
                    // depends on mt1.c itself.
                    if (b04.l0(label)) {
                        mt1.c("Label must not be blank");
                    }
                    ((sc0) second).getClass();
                    // second is only used by the getClass call above, which throws on null. flags
                    // << 9 & 0x1C00 moves bits 1 to 3 of flags up to bits 10 to 12 and drops the
                    // rest: flags 4 gives 0x800, and flags 0x13 gives 0x400.
                    xv1.f.o(label, Boolean.TRUE, textScope, (rb1) third, (ab1) fourth, composer4, flags << 9 & 0x1C00);
                }
                return unit;
            }
            // Picks one of two layouts from the constraints. When narrow, a padded column holds
            // the title, a spacer, a yv1.X-wrapped row of jt.i items, another spacer and
            // composableLambda. Otherwise, a padded row holds a fixed-width column of title,
            // spacer and items, then a spacer and the content. In both layouts the content gets
            // value 48 as its changed argument.
            case 1: {
                final rc setModifier = o5.G;
                final rc setHash = o5.J;
                final rc setLocals = o5.H;
                final rc setPolicy = o5.I;
                final g31 fillModifier = fi0.q;
                final ComposableBlock composableLambda = (ComposableBlock) first;
                final Map map = (Map) second;
                final km2 mutableStateValue = (km2) fourth;
                final km2 mutableStateValue2 = (km2) third;
                final hu constraints = (hu) receiver;
                final UiComposer composer5 = (UiComposer) composerObject;
                int intValue3 = (Integer) changed;
                final Integer value = 48;
                final qr startAlignment = o5.t;
                final pr topAlignment = o5.v;
                final hk spacing = jt.c;
                constraints.getClass();
                // Same mask-6 check as mode 2, here applied to constraints.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer5.changed(constraints) ? 4 : 2;
                }
                if (!composer5.shouldExecute(intValue3 & 0x1, (intValue3 & 0x13) != 0x12)) {
                    composer5.skipToGroupEnd();
                }
                else {
                    // narrow is true when er0.a(constraints.c(), 600) is negative. The wide branch
                    // splits again on c() against 840 and on b() against 480.
                    final boolean narrow = er0.a(constraints.c(), 600.0f) < 0;
                    final s0 sections = zr3.o;
                    if (narrow) {
                        composer5.startReplaceGroup(788106352);
                        final aj2 padded = j50.d0(fillModifier, 16.0f, 12.0f);
                        final e60 columnPolicy = c60.a(spacing, topAlignment, composer5, 0);
                        final int columnHash = Long.hashCode(composer5.compositeKeyHash);
                        final CompositionLocalMap columnLocals = composer5.currentCompositionLocalMap();
                        final aj2 columnModifier = nz.C(composer5, padded);
                        y80.c.getClass();
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(factory);
                        }
                        else {
                            composer5.useNode();
                        }
                        ps1.G(setPolicy, composer5, columnPolicy);
                        ps1.G(setLocals, composer5, columnLocals);
                        t83.r(columnHash, composer5, setHash, composer5);
                        ps1.G(setModifier, composer5, columnModifier);
                        final String title = or3.V(R.string.action_settings, composer5);
                        final c84 titleStyle = ((be4) composer5.consume(ce4.a)).f;
                        // The narrow title uses field f of the ce4.a value; the wide title uses
                        // field e.
                        k74.b(title, null, s14.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer5, 0, 0, 65530);
                        np1.n(composer5, fi0.z(baseModifier, 12.0f));
                        final jk arrangement = new jk(6.0f, new h6());
                        // The item row starts from fi0.r(baseModifier, 1.0) and is wrapped by
                        // yv1.X with false, where the wide column passes true. It is then padded
                        // by j50.e0.
                        final aj2 scrollModifier = j50.e0(yv1.X(fi0.r(baseModifier, 1.0f), yv1.T(composer5), false), 0.0f, 4.0f, 1);
                        final kj3 rowPolicy = jj3.a(arrangement, startAlignment, composer5, 6);
                        final int rowHash = Long.hashCode(composer5.compositeKeyHash);
                        final CompositionLocalMap rowLocals = composer5.currentCompositionLocalMap();
                        final aj2 rowModifier = nz.C(composer5, scrollModifier);
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(factory);
                        }
                        else {
                            composer5.useNode();
                        }
                        ps1.G(setPolicy, composer5, rowPolicy);
                        ps1.G(setLocals, composer5, rowLocals);
                        t83.r(rowHash, composer5, setHash, composer5);
                        ps1.G(setModifier, composer5, rowModifier);
                        composer5.startReplaceGroup(265000183);
                        for (final zr3 section : (Iterable<zr3>) sections) {
                            final String label = or3.V(section.k, composer5);
                            // selected uses reference equality with the current value of
                            // mutableStateValue.
                            final boolean selected = section == (zr3) mutableStateValue.getValue();
                            // The jd2.v(section, map) result is cast to k71 before xv1.A attaches
                            // it; a value of another type makes the cast throw.
                            final aj2 itemModifier = xv1.A(baseModifier, (k71) jd2.v(section, map));
                            // The ur3 handler is rebuilt when f(mutableStateValue) or d(ordinal)
                            // returns true, or when the slot is empty; single | keeps both checks
                            // running. The narrow layout passes byte 0 and the wide one byte 1.
                            final boolean itemChanged = composer5.changed(mutableStateValue) | composer5.changed(section.ordinal());
                            Object onClick = composer5.rememberedValue();
                            if (itemChanged || onClick == empty) {
                                onClick = new ur3(section, mutableStateValue2, mutableStateValue, (byte)0);
                                composer5.updateRememberedValue(onClick);
                            }
                            jt.i(24576, 0, (ab1) onClick, composer5, itemModifier, label, selected, false);
                        }
                        // Closing order: p(false) ends the loop group and p(true) the row node.
                        // After the spacer and content, p(true) ends the column node and p(false)
                        // the W(788106352) group.
                        composer5.endGroup(false);
                        composer5.endGroup(true);
                        np1.n(composer5, fi0.z(baseModifier, 16.0f));
                        composableLambda.invoke(fi0.r(baseModifier, 1.0f).f(new l12(1.0f, true)), composer5, value);
                        composer5.endGroup(true);
                        composer5.endGroup(false);
                    }
                    else {
                        composer5.startReplaceGroup(789398959);
                        // compact is true when er0.a(c(), 840) is negative. It picks 24 rather
                        // than 48 padding, 200 rather than 240 menuWidth, and 20 rather than 32
                        // bottomSpacing. Vertical padding is 16 when er0.a(b(), 480) is negative,
                        // else 27.
                        final boolean compact = er0.a(constraints.c(), 840.0f) < 0;
                        float horizontalPadding;
                        if (compact) {
                            horizontalPadding = 24.0f;
                        }
                        else {
                            horizontalPadding = 48.0f;
                        }
                        float verticalPadding;
                        if (er0.a(constraints.b(), 480.0f) < 0) {
                            verticalPadding = 16.0f;
                        }
                        else {
                            verticalPadding = 27.0f;
                        }
                        final aj2 padded = j50.d0(fillModifier, horizontalPadding, verticalPadding);
                        final kj3 rowPolicy = jj3.a(jt.b, startAlignment, composer5, 0);
                        final int rowHash = Long.hashCode(composer5.compositeKeyHash);
                        final CompositionLocalMap rowLocals = composer5.currentCompositionLocalMap();
                        final aj2 rowModifier = nz.C(composer5, padded);
                        y80.c.getClass();
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(factory);
                        }
                        else {
                            composer5.useNode();
                        }
                        ps1.G(setPolicy, composer5, rowPolicy);
                        ps1.G(setLocals, composer5, rowLocals);
                        t83.r(rowHash, composer5, setHash, composer5);
                        ps1.G(setModifier, composer5, rowModifier);
                        float menuWidth;
                        if (compact) {
                            menuWidth = 200.0f;
                        }
                        else {
                            menuWidth = 240.0f;
                        }
                        final aj2 widthModifier = fi0.d0(baseModifier, menuWidth);
                        final float full = 1.0f;
                        final aj2 filledModifier = fi0.q(widthModifier, 1.0f);
                        // The menu column is sized by fi0.d0 with menuWidth, then fi0.q(…, 1.0),
                        // then yv1.X with true.
                        final aj2 scrollModifier = yv1.X(filledModifier, yv1.T(composer5), true);
                        final e60 columnPolicy = c60.a(spacing, topAlignment, composer5, 0);
                        final int columnHash = Long.hashCode(composer5.compositeKeyHash);
                        final CompositionLocalMap columnLocals = composer5.currentCompositionLocalMap();
                        final aj2 columnModifier = nz.C(composer5, scrollModifier);
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(factory);
                        }
                        else {
                            composer5.useNode();
                        }
                        ps1.G(setPolicy, composer5, columnPolicy);
                        ps1.G(setLocals, composer5, columnLocals);
                        t83.r(columnHash, composer5, setHash, composer5);
                        ps1.G(setModifier, composer5, columnModifier);
                        final String title = or3.V(R.string.action_settings, composer5);
                        final c84 titleStyle = ((be4) composer5.consume(ce4.a)).e;
                        k74.b(title, null, s14.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer5, 0, 0, 65530);
                        np1.n(composer5, fi0.z(baseModifier, 20.0f));
                        composer5.startReplaceGroup(1151860044);
                        for (final zr3 section : (Iterable<zr3>) sections) {
                            final String label = or3.V(section.k, composer5);
                            final boolean selected = section == (zr3) mutableStateValue.getValue();
                            final boolean itemChanged = composer5.changed(mutableStateValue) | composer5.changed(section.ordinal());
                            Object onClick = composer5.rememberedValue();
                            if (itemChanged || onClick == empty) {
                                onClick = new ur3(section, mutableStateValue2, mutableStateValue, (byte)1);
                                composer5.updateRememberedValue(onClick);
                            }
                            // Each wide item is followed by a 6 spacer, including the last one,
                            // before the loop group closes.
                            jt.i(0, 16, (ab1) onClick, composer5, xv1.A(baseModifier, (k71) jd2.v(section, map)), label, selected, false);
                            np1.n(composer5, fi0.z(baseModifier, 6.0f));
                        }
                        composer5.endGroup(false);
                        composer5.endGroup(true);
                        float bottomSpacing;
                        if (compact) {
                            bottomSpacing = 20.0f;
                        }
                        else {
                            bottomSpacing = 32.0f;
                        }
                        final l12 weight = new l12(full, true);
                        // bottomSpacing is applied with fi0.d0, the same call that applied
                        // menuWidth. Its spacer sits in the row between the menu column and the
                        // content.
                        np1.n(composer5, fi0.d0(baseModifier, bottomSpacing));
                        composableLambda.invoke(fi0.q(weight, full), composer5, value);
                        composer5.endGroup(true);
                        composer5.endGroup(false);
                    }
                }
                return unit;
            }
            // Creates provider and holder once per slot. When state is non-null, it picks a
            // scheduler and stores an eq0 wrapping an od0 built from state, provider, holder and
            // scheduler, keyed on those four. Finally, r7.D receives holder, the modifier and a
            // measure block built from provider and handler.
            case 0: {
                final p32 state = (p32) first;
                aj2 modifier = (aj2) second;
                final h32 handler = (h32) third;
                final km2 content = (km2) fourth;
                final zj3 layoutScope = (zj3) receiver;
                final UiComposer composer6 = (UiComposer) composerObject;
                ((Integer) changed).getClass();
                // provider and holder are built only when L() returns empty and are never rebuilt,
                // so provider keeps the layoutScope and content from the first call.
                Object cachedProvider = composer6.rememberedValue();
                if (cachedProvider == empty) {
                    cachedProvider = new e32(layoutScope, new sb(content, (byte)8));
                    composer6.updateRememberedValue(cachedProvider);
                }
                final e32 provider = (e32) cachedProvider;
                Object cachedHolder = composer6.rememberedValue();
                if (cachedHolder == empty) {
                    cachedHolder = new a14(new n91(provider));
                    composer6.updateRememberedValue(cachedHolder);
                }
                final a14 holder = (a14) cachedHolder;
                // A null state takes the empty W(1744076749) group and also skips the fc4 modifier
                // below.
                if (state != null) {
                    composer6.startReplaceGroup(1743490539);
                    composer6.startReplaceGroup(887527095);
                    final String fingerprint = Build.FINGERPRINT;
                    y83 scheduler;
                    // The null check guards the equals call. A FINGERPRINT of "robolectric"
                    // selects a z83 built once per slot; any other value selects the view-based
                    // scheduler.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer6.startReplaceGroup(1345548711);
                        Object cachedScheduler = composer6.rememberedValue();
                        if (cachedScheduler == empty) {
                            cachedScheduler = new z83();
                            composer6.updateRememberedValue(cachedScheduler);
                        }
                        scheduler = (z83) cachedScheduler;
                        composer6.endGroup(false);
                    }
                    else {
                        composer6.startReplaceGroup(1345729441);
                        // The scheduler is shared per View through the compose_prefetch_scheduler
                        // tag. An existing y83 tag is reused; otherwise a new sa is set as the
                        // tag, replacing any tag of another type. The lookup repeats only when
                        // f(view) returns true or the slot is empty.
                        final View view = (View) composer6.consume(s7.f);
                        final boolean viewChanged = composer6.changed(view);
                        Object cachedScheduler = composer6.rememberedValue();
                        if (viewChanged || cachedScheduler == empty) {
                            final Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            y83 existing;
                            if (tag instanceof y83) {
                                existing = (y83) tag;
                            }
                            else {
                                existing = null;
                            }
                            if (existing == null) {
                                cachedScheduler = new sa(view);
                                view.setTag(R.id.compose_prefetch_scheduler, cachedScheduler);
                            }
                            else {
                                cachedScheduler = existing;
                            }
                            composer6.updateRememberedValue(cachedScheduler);
                        }
                        scheduler = (y83) cachedScheduler;
                        composer6.endGroup(false);
                    }
                    composer6.endGroup(false);
                    final Object[] array = { state, provider, holder, scheduler };
                    // effectFactory is rebuilt when any of the four checks returns true; single |
                    // runs all four.
                    final boolean dependenciesChanged = composer6.changed(state) | composer6.changedInstance(provider) | composer6.changedInstance(holder) | composer6.changedInstance(scheduler);
                    Object cachedEffect = composer6.rememberedValue();
                    if (dependenciesChanged || cachedEffect == empty) {
                        final od0 effect = new od0(state, provider, holder, scheduler, (byte)5);
                        composer6.updateRememberedValue(effect);
                        cachedEffect = effect;
                    }
                    final cb1 effectFactory = (cb1) cachedEffect;
                    final Object[] copy = Arrays.copyOf(array, array.length);
                    // keysChanged also includes d(copy.length), which is always 4 here, followed
                    // by one f check per key in array order.
                    boolean keysChanged = composer6.changed(copy.length);
                    for (final Object key : copy) {
                        keysChanged |= composer6.changed(key);
                    }
                    final Object cachedDisposable = composer6.rememberedValue();
                    // A new eq0 around effectFactory is stored when any key check returned true or
                    // the slot is empty. Otherwise the stored value stays and cachedDisposable is
                    // not used further.
                    if (keysChanged || cachedDisposable == empty) {
                        composer6.updateRememberedValue(new eq0(effectFactory));
                    }
                    composer6.endGroup(false);
                }
                else {
                    composer6.startReplaceGroup(1744076749);
                    composer6.endGroup(false);
                }
                final int unused = q32.a;
                if (state != null) {
                    final aj2 combined = modifier.f(new fc4(state));
                    // Keeps the receiver modifier if f returns null.
                    if (combined != null) {
                        modifier = combined;
                    }
                }
                // measureBlock is rebuilt when f(provider) or f(handler) returns true, or when the
                // slot is empty.
                final boolean measureChanged = composer6.changed(provider) | composer6.changed(handler);
                Object measureBlock = composer6.rememberedValue();
                if (measureChanged || measureBlock == empty) {
                    measureBlock = new e(provider, handler, (byte)17);
                    composer6.updateRememberedValue(measureBlock);
                }
                r7.D(holder, modifier, (qb1) measureBlock, composer6, 8);
                return unit;
            }
        }
    }
}
