/*
 * Groups static helpers. Most are rendering functions driven by a jc1 composer, and they share one
 * shape. Each packs per-argument check results into a dirty mask, then either emits nodes or calls
 * R, then stores a re-run object in the bd3 scope that captures its arguments. The others cover
 * colour maths, slot-table and sorted-list utilities, a transaction dispatcher, a layer draw
 * routine, stream parsing and an abstract decoder. The LOCK sentinel ties getFromMap to compact,
 * and VIEW_MODEL_LOCK serializes getViewModelScope; the static block builds every shared constant
 * once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import biz.smartview.tv.R;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

/**
 * Abstract decoder for mi0 and k90 that is its own nested decoder: A and s return this. Every
 * untyped read throws through throwUntypedAccess unless a subclass overrides it. Subclasses must
 * supply b, m, r and v plus align, apply and describe.
 */
public abstract class ComposeRenderUtils implements mi0, k90 {

    /**
     * Positive-infinity sentinels for de, ee, fe and ge, which take one, two, three and four
     * components respectively.
     */
    public static final de POSITIVE_INFINITY_DP = new de(Float.POSITIVE_INFINITY);

    public static final ee POSITIVE_INFINITY_DP_SIZE = new ee(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    public static final fe POSITIVE_INFINITY_DP3 = new fe(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    public static final ge POSITIVE_INFINITY_DP4 = new ge(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /**
     * Negative-infinity counterparts of the constants above, with the same component counts.
     */
    public static final de NEGATIVE_INFINITY_DP = new de(Float.NEGATIVE_INFINITY);

    public static final ee NEGATIVE_INFINITY_DP_SIZE = new ee(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final fe NEGATIVE_INFINITY_DP3 = new fe(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final ge NEGATIVE_INFINITY_DP4 = new ge(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * 3x3 matrix stored row by row; each inner array is one output row applied to an RGB triple.
     */
    public static final float[][] RGB_TO_LMS = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};

    /**
     * Stored row by row like RGB_TO_LMS and applied to LMS triples.
     */
    public static final float[][] LMS_TO_RGB = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};

    /**
     * CIE D65 reference white in XYZ, scaled so that Y is 100; lstarToArgb multiplies its relative
     * X, Y and Z by these three values.
     */
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};

    /**
     * The middle row holds the Rec. 709 luminance weights, so it maps linear sRGB to Y alone.
     */
    public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};

    /**
     * Built in the static block from an rc with key 641200809 and its boolean argument false,
     * unlike the true that rememberCachedLambda passes.
     */
    public static final a80 MEMOIZED_CONTENT;

    public static final ra SHARED_HANDLER;

    public static final ts0 WRAPPED_HANDLER;

    public static final x72 SHARED_FACTORY;

    public static final fx2 SHARED_CALLBACK;

    public static final e80 SHARED_PROVIDER;

    /**
     * The five vq0 tokens are distinct instances, each labelled with its own name string and all
     * created with byte tag 5.
     */
    public static final vq0 STATE_REG;

    public static final vq0 STATE_COMPLETED;

    public static final vq0 STATE_CANCELLED;

    public static final vq0 NO_RESULT;

    public static final vq0 PARAM_CLAUSE_0;

    // Marks removed entries in the value array of an mw3.
    public static final Object LOCK;

    /**
     * Monitor held by getViewModelScope so that looking up a scope and storing a new one happen as
     * one step.
     */
    public static final kk3 VIEW_MODEL_LOCK;

    /**
     * The velocity is zeroed when bit value 2 of mask is set. For example, mask 2 with 5.0 gives
     * velocity 0, while mask 0 keeps 5.0. Both time fields start at Long.MIN_VALUE and the running
     * flag starts false.
     */
    public static ce createSpacing(int mask, float initialVelocity) {
        float velocity = (mask & 2) != 0 ? 0.0F : initialVelocity;
        return new ce(rd2.q, Float.valueOf(0.0F), new de(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static final void RenderLabeledText(float size, int changed, UiComposer composer, aj2 modifier, String primary, String secondary) {
        composer.startRestartGroup(1025868319);
        // Each argument owns a 3-bit field. A true check sets the higher bit (4, 32, 256, 2048)
        // and a false one sets the lower bit (2, 16, 128, 1024), ORed with whatever bits the
        // caller passed in changed.
        int dirty = (composer.changed(primary) ? 4 : 2) | changed | (composer.changed(secondary) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(size) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the four low bits, and 1170 is 2|16|128|1024. The second argument
        // of O is therefore false only when all four checks were false and bit 0 of dirty is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(s7.b);
            on0 density = (on0) composer.consume(ea0.h);
            // The body goes through rememberCachedLambda under key -637723147. Later calls
            // therefore reuse the same a80 and only swap in a new wp that captures the current
            // density, strings, size and context.
            yv1.a(fi0.k(modifier, s14.a, z11.m), null, rememberCachedLambda(-637723147, new wp(density, primary, secondary, size, context), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // This runs on both branches. A non-null scope receives an xp holding the original
        // arguments and changed, so the same call can be repeated later.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new xp(primary, secondary, modifier, size, changed);
        }
    }

    public static final void RenderTitle(String text, UiComposer composer, int changed) {
        // A null text throws NullPointerException here, before the composer is touched at all.
        text.getClass();
        composer.startRestartGroup(960511394);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // With only one argument, 2 means the text check was false and bit 0 was clear; any other
        // combination gives O a true second argument.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            bj3 shape = cj3.a(6.0F);
            aj2 chipModifier = j50.d0(fi0.k(fi0.l(xi2.b, shape), s14.e, z11.m), 8.0F, 2.0F);
            ee2 measurePolicy = st.c(o5.k, false);
            // Opening sequence shared by every node below. The hash of composer.T and the locals
            // are captured before Z. Then k gets u02.c0 when composer.S is true and j0 runs
            // otherwise. Finally ps1.G applies the measure policy, locals, key and modifier, with
            // ps1.C between key and modifier. The p(true) after the content pairs with this, so
            // the order must stay as it is.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            aj2 materialized = nz.C(composer, chipModifier);
            y80.c.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(u02.c0);
            } else {
                composer.useNode();
            }
            ps1.G(o5.I, composer, measurePolicy);
            ps1.G(o5.H, composer, locals);
            Integer compositeKey = hashCode;
            ps1.G(o5.J, composer, compositeKey);
            ps1.C(composer);
            ps1.G(o5.G, composer, materialized);
            c84 style = ((be4) composer.consume(ce4.a)).n;
            e91 weight = e91.o;
            // dirty & 0xe forwards only text's 3-bit field, so k74.b learns whether text passed
            // its check; 0x30000 adds fixed bits for the other arguments.
            k74.b(text, null, s14.f, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe | 0x30000, 0, 65498);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The byte 1 selects which behaviour l11 takes on when the scope re-runs this call.
            scope.updateBlock = new l11(text, changed, (byte) 1);
        }
    }

    /**
     * Only the a configuration of format is passed on; the reader and buffer go to qv unchanged.
     */
    public static final qv createCharReader(ay1 format, t93 reader, char[] buffer) {
        px1 configuration = format.a;
        return new qv(reader, buffer, configuration);
    }

    public static final void RenderMediaCard(uj1 item, float width, float height, boolean enabled, aj2 modifier, ab1 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(112343729);
        // Six arguments occupy fields at bits 1-3, 4-6, 7-9, 10-12, 13-15 and 16-18. RenderRowItem
        // relies on this layout when it masks its own dirty bits before calling here.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(width) ? 32 : 16) | (composer.changed(height) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 selects the low bit of each of the six fields plus bit 0. 74898 is
        // 2+16+128+1024+8192+65536, so O gets false only when every check failed and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Only width is applied to the outer modifier; height is used further down for the
            // image alone.
            aj2 cardModifier = fi0.k(fi0.l(y61.d(fi0.d0(modifier, width), null, 3), y61.a), s14.b, z11.m);
            CatalogItem channel = item.b;
            // channel.d serves both as the label given to z11.r and as the visible text below the
            // image.
            aj2 clickableModifier = j50.c0(z11.r(cardModifier, enabled, channel.name, new pi3(0), onClick, 8), 8.0F);
            pr horizontalAlignment = o5.w;
            e60 columnPolicy = c60.a(jt.c, horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            aj2 materialized = nz.C(composer, clickableModifier);
            y80.c.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(u02.c0);
            } else {
                composer.useNode();
            }
            ps1.G(o5.I, composer, columnPolicy);
            ps1.G(o5.H, composer, locals);
            Integer compositeKey = hashCode;
            ps1.G(o5.J, composer, compositeKey);
            ps1.C(composer);
            ps1.G(o5.G, composer, materialized);
            String imageUrl = channel.logo;
            String name = channel.name;
            xi2 base = xi2.b;
            // The image is 30 shorter than the card height, so a height of 150 gives a 120-high
            // image. The 4-high spacer and the label follow it.
            r7.f(imageUrl, name, fi0.z(fi0.r(base, 1.0F), height - 30.0F), gt1.A(18), composer, 3072, 0);
            np1.n(composer, fi0.z(base, 4.0F));
            String label = channel.name;
            c84 style = ((be4) composer.consume(ce4.a)).n;
            k74.b(label, null, s14.d, 0L, null, null, 0L, new s44(3), 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 54778);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new el1(item, width, height, enabled, modifier, onClick, changed);
        }
    }

    public static final a8 ofSingleton(String value) {
        // Collections.singleton never returns null, so requireNonNull cannot fire here. A null
        // value still produces a one-element set, and toStringArray would turn it into an array
        // holding null.
        return new a8(Objects.requireNonNull(Collections.singleton(value)));
    }

    public static final void RenderJoinedLine(ArrayList items, aj2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1639525368);
        // 0x30 sets both bits of the modifier field unconditionally, so modifier is never checked
        // against the composer.
        int dirty = (composer.changed(items) ? 4 : 2) | changed | 0x30;
        aj2 usedModifier;
        // 0x13 keeps bits 0, 1 and 4, and 18 is 2|16. Because 0x30 always supplies 16, the outcome
        // depends only on the items check and bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            xi2 base = xi2.b;
            // An empty list returns before any node is opened, so no closing p is needed. The
            // re-run hl1 uses tag 0 and captures base, not modifier.
            if (items.isEmpty()) {
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new hl1(items, base, changed, (byte) 0);
                }
                return;
            }
            qr verticalAlignment = o5.u;
            kj3 rowPolicy = jj3.a(jt.b, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            aj2 materialized = nz.C(composer, base);
            y80.c.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(u02.c0);
            } else {
                composer.useNode();
            }
            ps1.G(o5.I, composer, rowPolicy);
            ps1.G(o5.H, composer, locals);
            Integer compositeKey = hashCode;
            ps1.G(o5.J, composer, compositeKey);
            ps1.C(composer);
            ps1.G(o5.G, composer, materialized);
            // The separator is a middle dot with two spaces on each side.
            String separator = "  \u00b7  ";
            String joined = i50.V0(items, separator, null, null, null, 62);
            c84 style = ((be4) composer.consume(ce4.a)).i;
            k74.b(joined, null, o50.b(s14.c, 0.85F), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290);
            composer.endGroup(true);
            // The active branch lays out on xi2.b rather than modifier. The re-run object receives
            // base there and receives the caller's modifier only on the R branch.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new hl1(items, usedModifier, changed, (byte) 1);
        }
    }

    public static final void RenderRowItem(zj1 item, ij3 rowType, ey dimensions, boolean enabled, aj2 modifier, ab1 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-191519388);
        // rowType is checked through its ordinal with composer.d, not the enum itself. Reordering
        // ij3 constants therefore changes what counts as a change.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(rowType.ordinal()) ? 32 : 16) | (composer.changed(dimensions) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The branch is chosen by the runtime subtype of item. Each branch is bracketed by W
            // with its own key and a matching p(false), so the keys must stay distinct.
            if (item instanceof uj1) {
                composer.startReplaceGroup(633468311);
                // LIVE rows size the card from dimensions.d and .e; every other row type uses .b
                // and .c.
                if (rowType == ij3.LIVE) {
                    composer.startReplaceGroup(-1837297199);
                    // 0x7fc0e keeps the item field (bits 1-3) and bits 10-18. enabled, modifier
                    // and onClick sit at the same positions in both functions. The width and
                    // height fields are cleared because their values come from dimensions, so
                    // RenderMediaCard checks them itself.
                    ComposeRenderUtils.RenderMediaCard((uj1) item, dimensions.d, dimensions.e, enabled, modifier, onClick, composer, dirty & 0x7fc0e);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1837180453);
                    ComposeRenderUtils.RenderMediaCard((uj1) item, dimensions.b, dimensions.c, enabled, modifier, onClick, composer, dirty & 0x7fc0e);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                if (item instanceof wj1) {
                    composer.startReplaceGroup(633479868);
                    wj1 progressItem = (wj1) item;
                    CatalogItem channel = progressItem.b;
                    // Shifting by 3 moves the dimensions, enabled, modifier and onClick fields
                    // into RenderProgressCard's slots, bits 10-21, which 0x3ffc00 keeps. The
                    // imageUrl, name and progress fields start cleared and are checked by the
                    // callee.
                    ComposeRenderUtils.RenderProgressCard(channel.logo, channel.name, progressItem.c, dimensions, enabled, modifier, onClick, composer, dirty << 3 & 0x3ffc00);
                    composer.endGroup(false);
                } else {
                    if (item instanceof yj1) {
                        composer.startReplaceGroup(633483668);
                        SeriesEntity entry = ((yj1) item).b;
                        String imageUrl = entry.cover;
                        String name = entry.name;
                        int shifted = dirty << 3;
                        // The four masks together equal 0x3ffc00, as in the other branches. The
                        // extra 0x180 fills progress's field, so RenderProgressCard skips checking
                        // the null progress it is given.
                        ComposeRenderUtils.RenderProgressCard(imageUrl, name, null, dimensions, enabled, modifier, onClick, composer, shifted & 0x1c00 | 0x180 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
                        composer.endGroup(false);
                    } else {
                        if (item instanceof vj1) {
                            composer.startReplaceGroup(633487286);
                            vj1 detailItem = (vj1) item;
                            ResumeItem details = detailItem.b;
                            String imageUrl = details.logo;
                            // The image falls back to the channel's g when details.e is null. If
                            // details.a is also null, imageUrl stays null.
                            if (imageUrl == null) {
                                CatalogItem channel = details.item;
                                imageUrl = null;
                                if (channel != null) {
                                    imageUrl = channel.logo;
                                }
                            }
                            ComposeRenderUtils.RenderProgressCard(imageUrl, details.title, detailItem.c, dimensions, enabled, modifier, onClick, composer, dirty << 3 & 0x3ffc00);
                            composer.endGroup(false);
                        } else if (item instanceof xj1) {
                            composer.startReplaceGroup(633491857);
                            // Shifting right by 6 moves dimensions from bits 7-8 to 1-2, enabled
                            // to 4-5, modifier to 7-8 and onClick to 10-11. That is
                            // RenderSeeAllButton's layout, and 0x1ffe keeps bits 1-12.
                            ComposeRenderUtils.RenderSeeAllButton(dimensions, enabled, modifier, onClick, composer, dirty >> 6 & 0x1ffe);
                            composer.endGroup(false);
                        } else {
                            // Any other subtype closes its group, passes item to np1.S and then
                            // throws, so nothing is rendered for it.
                            composer.startReplaceGroup(633467001);
                            composer.endGroup(false);
                            np1.S(item);
                            throw null;
                        }
                    }
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new c4(item, rowType, dimensions, enabled, modifier, onClick, changed);
        }
    }

    public static final void RenderRowHeader(dl1 row, ey dimensions, boolean enabled, float horizontalPadding, Map map, cb1 onItemClick, cb1 onItemFocus, UiComposer composer, int changed) {
        // All four reference arguments are required; a null fails here before the composer is
        // touched.
        row.getClass();
        map.getClass();
        onItemClick.getClass();
        onItemFocus.getClass();
        composer.startRestartGroup(1157171641);
        int dirty = changed | (composer.changedInstance(row) ? 4 : 2) | (composer.changed(dimensions) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changed(horizontalPadding) ? 2048 : 1024) | (composer.changed(map) ? 16384 : 8192) | (composer.changedInstance(onItemClick) ? 131072 : 65536) | (composer.changedInstance(onItemFocus) ? 1048576 : 524288);
        // 0x92493 adds bit 19 for the seventh field. 599186 is the sum of all seven low bits, so O
        // gets false only when every check failed and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            xi2 base = xi2.b;
            aj2 fillWidth = fi0.r(base, 1.0F);
            e60 columnPolicy = c60.a(jt.c, o5.v, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            aj2 materialized = nz.C(composer, fillWidth);
            y80.c.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(u02.c0);
            } else {
                composer.useNode();
            }
            ps1.G(o5.I, composer, columnPolicy);
            ps1.G(o5.H, composer, locals);
            Integer compositeKey = hashCode;
            ps1.G(o5.J, composer, compositeKey);
            ps1.C(composer);
            ps1.G(o5.G, composer, materialized);
            String category;
            // Used only by the cached-content check below, where a value of 4 means row's check
            // was true.
            int rowChanged = dirty & 14;
            String rawCategory = row.c;
            // Category rules: null stays null and later becomes "". An empty string is replaced by
            // the vod_category_none resource. Any other text is used as is, so "" never reaches
            // the title.
            if (rawCategory == null) {
                composer.startReplaceGroup(479418299);
                composer.endGroup(false);
                category = null;
            } else {
                composer.startReplaceGroup(479418300);
                category = rawCategory;
                if (rawCategory.length() == 0) {
                    category = or3.V(R.string.vod_category_none, composer);
                }
                composer.endGroup(false);
            }
            if (category == null) {
                category = "";
            }
            ij3 type = row.b;
            String title;
            // Titles are picked by ordinal 0-6. Cases 5 and 6 insert the category into a format
            // string, and any other ordinal goes to np1.S and throws.
            switch (type.ordinal()) {
                case 0:
                    title = t83.i(composer, -400172998, R.string.home_row_continue, composer, false);
                    break;
                case 1:
                    title = t83.i(composer, -400170693, R.string.home_row_favorites, composer, false);
                    break;
                case 2:
                    title = t83.i(composer, -400168522, R.string.home_row_live, composer, false);
                    break;
                case 3:
                    title = t83.i(composer, -400166209, R.string.home_row_recent_movies, composer, false);
                    break;
                case 4:
                    title = t83.i(composer, -400163617, R.string.home_row_recent_series, composer, false);
                    break;
                case 5:
                    composer.startReplaceGroup(-400160990);
                    title = or3.W(R.string.home_row_movies_in, new Object[]{category}, composer);
                    composer.endGroup(false);
                    break;
                case 6:
                    composer.startReplaceGroup(-400158238);
                    title = or3.W(R.string.home_row_series_in, new Object[]{category}, composer);
                    composer.endGroup(false);
                    break;
                default:
                    composer.startReplaceGroup(-400173949);
                    composer.endGroup(false);
                    np1.S(type);
                    throw null;
            }
            c84 style = ((be4) composer.consume(ce4.a)).h;
            e91 weight = e91.n;
            long titleColor = s14.c;
            k74.b(title, j50.f0(base, horizontalPadding, 0.0F, 2.0F, 6), titleColor, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 196608, 3120, 55256);
            m42 listState = n42.a(0, composer, 3);
            jk arrangement = new jk(14.0F, new h6());
            mw2 contentPadding = new mw2(horizontalPadding, 8.0F, horizontalPadding, 8.0F);
            aj2 listModifier = yv1.B(fi0.r(base, 1.0F), k71.b);
            // A cached md0 is rebuilt when row, map, onItemClick, dimensions, enabled or
            // onItemFocus reports a change. horizontalPadding is not in the test, and md0 does not
            // capture it. For example, a map field of 16384 (bits 0xe000) counts as changed.
            int invalid = (rowChanged == 4 || composer.changedInstance(row) ? 1 : 0) | ((dirty & 57344) == 16384 ? 1 : 0) | ((dirty & 458752) == 131072 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 3670016) == 1048576 ? 1 : 0);
            Object cached = composer.rememberedValue();
            // e90.a is what L returns when no value is stored yet. The first pass always builds an
            // md0 and stores it with g0 for later passes.
            if (invalid != 0 || cached == ComposerEmpty.INSTANCE) {
                md0 content = new md0(row, map, onItemClick, dimensions, enabled, onItemFocus);
                composer.updateRememberedValue(content);
                cached = content;
            }
            pq1.c(listModifier, listState, contentPadding, arrangement, null, null, false, null, (cb1) cached, composer, 24576, 488);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new il1(row, dimensions, enabled, horizontalPadding, map, onItemClick, onItemFocus, changed);
        }
    }

    public static final void RenderProgressCard(String imageUrl, String name, Float progress, ey dimensions, boolean enabled, aj2 modifier, ab1 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(36603036);
        int partial = (composer.changed(imageUrl) ? 4 : 2) | changed | (composer.changed(name) ? 32 : 16);
        // Progress is checked only when the caller left bits 0x180 clear. RenderRowItem's yj1
        // branch presets them, so that path never calls composer.f on progress.
        int withProgress = (changed & 0x180) == 0 ? partial | (composer.changed(progress) ? 256 : 128) : partial;
        int dirty = withProgress | (composer.changed(dimensions) ? 2048 : 1024) | (composer.changed(enabled) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // Same test as in RenderRowHeader, applied here to seven fields, with progress taking the
        // 128/256 slot.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // name doubles as the label passed to z11.r, alongside enabled and onClick.
            aj2 clickableModifier = z11.r(fi0.l(y61.d(modifier, null, 3), y61.a), enabled, name, new pi3(0), onClick, 8);
            rr contentAlignment = o5.k;
            ee2 measurePolicy = st.c(contentAlignment, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            aj2 materialized = nz.C(composer, clickableModifier);
            y80.c.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            wx1 nodeFactory = u02.c0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rc setMeasurePolicy = o5.I;
            ps1.G(setMeasurePolicy, composer, measurePolicy);
            rc setLocals = o5.H;
            ps1.G(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            rc setCompositeKey = o5.J;
            ps1.G(setCompositeKey, composer, compositeKey);
            ps1.C(composer);
            rc setModifier = o5.G;
            ps1.G(setModifier, composer, materialized);
            // 0x7e passes the imageUrl and name fields (bits 1-6) to j50.w, together with the
            // non-live width and height from dimensions.
            j50.w(imageUrl, name, dimensions.b, dimensions.c, null, composer, dirty & 0x7e, 16);
            // The bar exists only for non-null progress. Each branch gets its own W key, so the
            // two layouts are kept apart.
            if (progress != null) {
                composer.startReplaceGroup(1779256932);
                rr bottomAlignment = o5.q;
                aj2 barModifier = fi0.z(fi0.r(fu.a.a(bottomAlignment), 1.0F), 4.0F);
                // The track colour comes from o50.b with 0.6 applied to its base value; the filled
                // part uses s14.e.
                long trackColor = o50.b(o50.b, 0.6F);
                en1 shape = z11.m;
                aj2 trackModifier = fi0.k(barModifier, trackColor, shape);
                ee2 barPolicy = st.c(contentAlignment, false);
                int barHashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap barLocals = composer.currentCompositionLocalMap();
                aj2 barMaterialized = nz.C(composer, trackModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ps1.G(setMeasurePolicy, composer, barPolicy);
                ps1.G(setLocals, composer, barLocals);
                t83.r(barHashCode, composer, setCompositeKey, composer);
                ps1.G(setModifier, composer, barMaterialized);
                // The fraction comes from or3.m with bounds 0 and 1. It sets the filled width,
                // while the 4 passed to fi0.z matches the track's.
                float fraction = or3.m(progress, 0.0F, 1.0F);
                st.a(fi0.k(fi0.z(fi0.r(xi2.b, fraction), 4.0F), s14.e, shape), composer, 0);
                // These two calls match, in reverse order, the bar's opening sequence and the
                // W(1779256932) above. The p(true) after the branch closes the outer box.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1779622112);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new fl1(imageUrl, name, progress, dimensions, enabled, modifier, onClick, changed);
        }
    }

    public static final void RenderLinkItem(String text, k71 target, Map map, UiComposer composer, int changed) {
        target.getClass();
        map.getClass();
        composer.startRestartGroup(-789592898);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(target) ? 32 : 16) | (composer.changed(map) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each of the three fields, and 146 is 2+16+128.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The hc is rebuilt when any of text, target or map reports a change, or when nothing
            // is stored yet. Otherwise the stored instance keeps being passed to j50.j.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            boolean mapChanged = false;
            if ((dirty & 0x380) == 256) {
                mapChanged = true;
            }
            Object cached = composer.rememberedValue();
            if (invalid != 0 || mapChanged || cached == ComposerEmpty.INSTANCE) {
                cached = new hc(map, text, target, (byte) 8);
                composer.updateRememberedValue(cached);
            }
            j50.j(text, target, (cb1) cached, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new tb(text, target, map, changed, (byte) 3);
        }
    }

    public static final void RenderSeeAllButton(ey dimensions, boolean enabled, aj2 modifier, ab1 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-165470933);
        int dirty = changed | (composer.changed(dimensions) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String label = or3.V(R.string.home_see_all, composer);
            // The size comes from dimensions.b and .c, the same pair non-live cards use, so this
            // button lines up with them in a row. The localized label also serves as the z11.r
            // label.
            aj2 clickableModifier = z11.r(fi0.k(fi0.l(y61.d(fi0.U(modifier, dimensions.b, dimensions.c), null, 3), y61.a), s14.b, z11.m), enabled, label, new pi3(0), onClick, 8);
            ee2 measurePolicy = st.c(o5.o, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            aj2 materialized = nz.C(composer, clickableModifier);
            y80.c.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            wx1 nodeFactory = u02.c0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rc setMeasurePolicy = o5.I;
            ps1.G(setMeasurePolicy, composer, measurePolicy);
            rc setLocals = o5.H;
            ps1.G(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            rc setCompositeKey = o5.J;
            ps1.G(setCompositeKey, composer, compositeKey);
            ps1.C(composer);
            rc setModifier = o5.G;
            ps1.G(setModifier, composer, materialized);
            pr horizontalAlignment = o5.w;
            // A column is nested inside the box, so two opening sequences run here, and the two
            // p(true) calls at the end close them innermost first.
            e60 columnPolicy = c60.a(jt.c, horizontalAlignment, composer, 48);
            int columnHashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            xi2 base = xi2.b;
            aj2 columnMaterialized = nz.C(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ps1.G(setMeasurePolicy, composer, columnPolicy);
            ps1.G(setLocals, composer, columnLocals);
            t83.r(columnHashCode, composer, setCompositeKey, composer);
            ps1.G(setModifier, composer, columnMaterialized);
            androidx.compose.runtime.CompositionLocal typography = ce4.a;
            c84 arrowStyle = ((be4) composer.consume(typography)).e;
            // A single right-arrow character is drawn above the label, separated from it by a
            // 6-high spacer.
            String arrow = "\u2192";
            k74.b(arrow, null, s14.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, arrowStyle, composer, 6, 0, 65530);
            np1.n(composer, fi0.z(base, 6.0F));
            c84 labelStyle = ((be4) composer.consume(typography)).i;
            long labelColor = s14.c;
            k74.b(label, j50.e0(base, 8.0F, 0.0F, 2), labelColor, 0L, null, null, 0L, new s44(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65016);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new gl1(dimensions, enabled, modifier, onClick, changed);
        }
    }

    public static final void RenderProgressBar(float progress, int changed, UiComposer composer, aj2 modifier) {
        composer.startRestartGroup(964666393);
        // modifier is never checked here, so its field is filled only by bits the caller puts in
        // changed.
        int dirty = (composer.changed(progress) ? 4 : 2) | changed;
        // 18 is 2|16. The 16 can come only from the caller's changed, so without it O always gets
        // a true second argument.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            bj3 shape = cj3.a(2.0F);
            aj2 barModifier = fi0.l(fi0.z(modifier, 4.0F), shape);
            long trackColor = s14.b;
            en1 rectangle = z11.m;
            aj2 trackModifier = fi0.k(barModifier, trackColor, rectangle);
            ee2 measurePolicy = st.c(o5.k, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            aj2 materialized = nz.C(composer, trackModifier);
            y80.c.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(u02.c0);
            } else {
                composer.useNode();
            }
            ps1.G(o5.I, composer, measurePolicy);
            ps1.G(o5.H, composer, locals);
            Integer compositeKey = hashCode;
            ps1.G(o5.J, composer, compositeKey);
            ps1.C(composer);
            ps1.G(o5.G, composer, materialized);
            float fraction = or3.m(progress, 0.0F, 1.0F);
            st.a(fi0.k(fi0.z(fi0.r(xi2.b, fraction), 4.0F), s14.e, rectangle), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new jl1(progress, modifier, changed, (byte) 0);
        }
    }

    public static final void addAccessibilityPageActions(w2 info, ap3 node) {
        vo3 config = node.d;
        em2 properties = config.j;
        hp3 roleKey = fp3.y;
        pi3 role = (pi3) config.j.g(roleKey);
        // Page actions are added only when nd4.A accepts the node and its role is absent or not 8.
        if (nd4.A(node) && (role == null || role.a != 8)) {
            // Each direction is added only when its property is present, in the order up, down,
            // left, right, and its a value is passed as the action's label.
            h2 pageUp = (h2) properties.g(uo3.y);
            if (pageUp != null) {
                info.b(new r2(null, android.R.id.accessibilityActionPageUp, pageUp.a, null));
            }
            h2 pageDown = (h2) properties.g(uo3.A);
            if (pageDown != null) {
                info.b(new r2(null, android.R.id.accessibilityActionPageDown, pageDown.a, null));
            }
            h2 pageLeft = (h2) properties.g(uo3.z);
            if (pageLeft != null) {
                info.b(new r2(null, android.R.id.accessibilityActionPageLeft, pageLeft.a, null));
            }
            h2 pageRight = (h2) properties.g(uo3.B);
            if (pageRight != null) {
                info.b(new r2(null, android.R.id.accessibilityActionPageRight, pageRight.a, null));
            }
        }
    }

    public static final int computeShift(int value, int slot) {
        // Each slot gets a 3-bit field starting at bit 1, matching the dirty-mask layout above.
        // Slot 0 shifts by 1, slot 3 by 10 and slot 9 by 28, and slot 10 wraps back to 1 because
        // of the modulo.
        return value << ((3 * (slot % 10)) + 1);
    }

    public static final void collectLeaves(gu3 table, ArrayList out, int group) {
        // When l reports the group as a leaf, its n value is collected and its children are not
        // visited.
        boolean isLeaf = table.l(group);
        int[] groups = table.b;
        if (isLeaf) {
            out.add(table.n(group));
            return;
        }
        // Groups take five ints each in table.b, and slot 3 holds a group's span including itself.
        // For example, group 0 with span 4 whose children have spans 2 and 1 visits children 1 and
        // 3 and stops at 4.
        int end = groups[(group * 5) + 3] + group;
        for (int child = group + 1; child < end; child += groups[(child * 5) + 3]) {
            collectLeaves(table, out, child);
        }
    }

    public static final Object getFromMap(mw3 map, int key) {
        map.getClass();
        int[] keys = map.k;
        // The index from z11.k is looked up within the first map.m keys.
        int index = z11.k(map.m, key, keys);
        // A negative index or a slot holding the LOCK sentinel both give null. A stored null also
        // gives null, so the two cases cannot be told apart.
        if (index >= 0) {
            Object value = map.l[index];
            if (value != ComposeRenderUtils.LOCK) {
                return value;
            }
        }
        return null;
    }

    public static final Object withTransaction(ui3 database, cb1 block, bd0 continuation) {
        kg executor;
        // When all three database flags hold, or the context has no vx.l element, the block runs
        // directly on the caller's continuation.
        if (database.i() && database.k() && database.j()) {
            return block.a(continuation);
        }
        if (continuation.e().o(vx.l) == null) {
            return block.a(continuation);
        }
        dq2 transactionBlock = new dq2(block, null, (byte) 10);

        Object element = continuation.e().o(jb4.k);
        de0 dispatcher = null;
        // A jb4 element that carries a dispatcher takes priority: the wrapped block is handed to
        // nd4.m0 with it.
        if (element != null) {
            dispatcher = ((jb4) element).j;
        }
        if (dispatcher != null) {
            return nd4.m0(dispatcher, transactionBlock, continuation);
        }
        // Without such a dispatcher, an sx built from the continuation waits on a kg3 submitted to
        // database.c, and t supplies the result.
        sx cancellable = new sx(1, bs1.M(continuation));
        cancellable.v();
        try {
            executor = database.c;
            if (executor != null) {
                executor.execute(new kg3(cancellable, database, transactionBlock));
                Object result = cancellable.t();
                return result;
            } else {
                // A missing executor goes to yv1.Y with its name and then throws.
                yv1.Y("internalTransactionExecutor");
                throw null;
            }
        } catch (RejectedExecutionException e) {
            cancellable.n(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
            return cancellable.t();
        }
    }

    public static ce copyWithDp(ce state, float value) {
        // state.l must be a de; any other type throws ClassCastException here.
        float velocity = ((de) state.l).a;
        long lastFrameTime = state.m;
        long finishedTime = state.n;
        boolean running = state.o;
        // Every field is copied except the value, which is replaced by value boxed as a Float. A
        // new de is built around the copied velocity.
        return new ce(state.j, Float.valueOf(value), new de(velocity), lastFrameTime, finishedTime, running);
    }

    public static final aj2 withDrawListener(aj2 modifier, cb1 block) {
        // Wraps block in an os0 and chains it onto modifier with f; the original modifier chain is
        // kept in front of it.
        return modifier.f(new os0(block));
    }

    public static final void drawGraphicsLayer(us0 drawScope, fe1 layer) {
        wx canvas = drawScope.C().u();
        fe1 parentLayer = (fe1) drawScope.C().l;
        he1 impl = layer.a;
        // When s is set the layer is skipped entirely, and h is left untouched.
        if (layer.s) {
            return;
        }
        // Restored at the end, so the shift applied to h in the software branch lasts only for
        // this draw.
        long savedOffset = layer.h;
        Canvas nativeCanvas = k6.a(canvas);
        boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        // Software canvases need an explicit transform. Offsets and sizes are packed longs, with x
        // in the high 32 bits and y in the low 32. For example, t of (10 << 32) | 20 gives left 10
        // and top 20. The bounds grow by v and w on the left and top and by x and y on the right
        // and bottom.
        if (!hardwareAccelerated) {
            long topLeft = layer.t;
            float left = (int) (topLeft >> 32);
            float clipLeft = left - layer.v;
            float top = (int) (topLeft & 0xffffffffL);
            float clipTop = top - layer.w;
            long size = layer.u;
            float right = left + (int) (size >> 32) + layer.x;
            float bottom = top + (int) (size & 0xffffffffL) + layer.y;
            float alpha = impl.b();
            ls colorFilter = impl.B();
            int blendMode = impl.O();
            // A plain save is enough only at full alpha, blend mode 3, no colour filter and z not
            // equal to 1. Anything else needs saveLayer with a paint, created once and cached in
            // layer.p.
            if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && impl.z() != 1) {
                nativeCanvas.save();
            } else {
                r9 paint = layer.p;
                if (paint == null) {
                    paint = nz.h();
                    layer.p = paint;
                }
                paint.e(alpha);
                paint.f(blendMode);
                paint.h(colorFilter);
                nativeCanvas.saveLayer(clipLeft, clipTop, right, bottom, (Paint) paint.b);
            }
            // The canvas moves to the enlarged top-left, and the layer matrix is pre-translated by
            // v and w. Content therefore lands at its original position inside the enlarged
            // bounds.
            nativeCanvas.translate(clipLeft, clipTop);
            Matrix matrix = impl.G();
            matrix.preTranslate(layer.v, layer.w);
            nativeCanvas.concat(matrix);
            long offset = layer.h;
            float offsetX = layer.v;
            float offsetY = layer.w;
            // The floats v and w are packed as raw bits, high and low, to match the two-int layout
            // of h.
            layer.h = ks2.d(offset, (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL);
        }
        layer.a();
        if (!impl.L()) {
            try {
                // Runs only when impl.L is false.
                layer.a.t(layer.b, layer.c, layer, layer.e);
            } catch (Throwable e) {
                // Recording failures are ignored; the layer is drawn with what it has.
            }
        }
        // An elevated layer brackets the draw with r and n on the canvas, in that order.
        boolean hasElevation = impl.K() > 0.0F;
        if (hasElevation) {
            canvas.r();
        }
        // Clipping applies only in software mode and only when layer.A is set. canvas.l here pairs
        // with canvas.i after drawing.
        boolean clip = !hardwareAccelerated && layer.A;
        if (clip) {
            canvas.l();
            kp1 outline = layer.d();
            if (outline instanceof xv2) {
                wx.k(canvas, ((xv2) outline).a);
            } else if (outline instanceof yv2) {
                // The path in layer.m is reused and rewound, and a new one is created only the
                // first time, so repeated draws do not allocate.
                y9 path = layer.m;
                if (path != null) {
                    path.a.rewind();
                } else {
                    path = aa.a();
                    layer.m = path;
                }
                y9.b(path, ((yv2) outline).a);
                canvas.s(path);
            } else {
                if (!(outline instanceof wv2)) {
                    // Any other outline kind calls pb0.c and returns immediately from this branch.
                    pb0.c();
                    return;
                }
                canvas.s(((wv2) outline).a);
            }
        }
        // Drawing inside a parent records this layer as a dependency of the parent. The first
        // dependency is kept alone in b; a second one moves both into a new fm2 in d and clears b.
        if (parentLayer != null) {
            wv tracker = parentLayer.r;
            if (!tracker.a) {
                it1.a("Only add dependencies during a tracking");
            }
            fm2 dependencies = (fm2) tracker.d;
            if (dependencies != null) {
                dependencies.a(layer);
            } else if (tracker.b != null) {
                fm2 emptySet = dl3.a;
                fm2 set = new fm2();
                fe1 single = (fe1) tracker.b;
                set.a(single);
                set.a(layer);
                tracker.d = set;
                tracker.b = null;
            } else {
                tracker.b = layer;
            }
            // added is the negation of previous.l(layer) when e holds a set. Otherwise a layer
            // equal to c clears c and counts as not added. When added, q is incremented.
            fm2 previous = (fm2) tracker.e;
            boolean added;
            if (previous != null) {
                added = !previous.l(layer);
            } else if (tracker.c != layer) {
                added = true;
            } else {
                tracker.c = null;
                added = false;
            }
            if (added) {
                layer.q++;
            }
        }
        // Software drawing reuses the yx cached in layer.o. Its context's density, direction,
        // canvas, size and layer are swapped for this layer's values. The finally block restores
        // all five even if drawing throws, so an enclosing draw sees its own values again.
        if (!((j6) canvas).a.isHardwareAccelerated()) {
            yx softwareScope = layer.o;
            if (softwareScope == null) {
                softwareScope = new yx();
                layer.o = softwareScope;
            }
            j33 context = softwareScope.k;
            on0 density = layer.b;
            h02 direction = layer.c;
            long layerSize = jq1.S(layer.u);
            on0 previousDensity = context.z();
            h02 previousDirection = context.B();
            wx previousCanvas = context.u();
            long previousSize = context.E();
            fe1 previousLayer = (fe1) context.l;
            context.X(density);
            context.Y(direction);
            context.W(canvas);
            context.Z(layerSize);
            context.l = layer;
            canvas.l();
            try {
                layer.c(softwareScope);
            } finally {
                canvas.i();
                context.X(previousDensity);
                context.Y(previousDirection);
                context.W(previousCanvas);
                context.Z(previousSize);
                context.l = previousLayer;
            }
        } else {
            // On a hardware canvas, drawing is handed to impl.x with the canvas.
            impl.x(canvas);
        }
        if (clip) {
            canvas.i();
        }
        if (hasElevation) {
            canvas.n();
        }
        if (!hardwareAccelerated) {
            // Pairs with the save or saveLayer made in the software branch above.
            nativeCanvas.restore();
        }
        layer.h = savedOffset;
    }

    public static final aj2 drawBehind(aj2 modifier, cb1 block) {
        return modifier.f(new ws0(block));
    }

    public static final aj2 drawForeground(aj2 modifier, cb1 block) {
        return modifier.f(new xs0(block));
    }

    // Binary search by location; returns the index, or -(insertion point + 1) when absent.
    public static final int findIndexAfter(int location, ArrayList list) {
        // The list must already be ordered by jw1.b for the halving to be meaningful.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int comparison = yv1.t(((jw1) list.get(mid)).b, location);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // After the loop low is the insertion point, and -(low + 1) is returned. An insertion
        // point of 2 therefore returns -3, which removeRangeBefore turns back into 2.
        low++;
        return -low;
    }

    public static final void compact(mw3 map) {
        int size = map.m;
        int[] keys = map.k;
        Object[] values = map.l;
        int target = 0;
        // Surviving entries slide down in order and vacated value slots are nulled. For example,
        // keys [1,2,3] with values [a, LOCK, b] become keys [1,3,3] and values [a,b,null] with m
        // 2. The key left past m is not cleared.
        for (int index = 0; index < size; index++) {
            Object value = values[index];
            if (value != LOCK) {
                if (index != target) {
                    keys[target] = keys[index];
                    values[target] = value;
                    values[index] = null;
                }
                target++;
            }
        }
        // j is cleared and m shrinks to the number of survivors.
        map.j = false;
        map.m = target;
    }

    public static final String[] toStringArray(mc0 source) {
        source.getClass();
        // source must be an a8 whose b is a Collection, such as the one ofSingleton builds;
        // anything else throws ClassCastException.
        return (String[]) ((Collection) ((a8) source).b).toArray(new String[0]);
    }

    public static final CloseableCoroutineScope getViewModelScope(lk4 viewModel) {
        viewModel.getClass();
        CloseableCoroutineScope scope;
        synchronized (ComposeRenderUtils.VIEW_MODEL_LOCK) {
            // The scope lives in the view model under the fixed androidx key, so every caller for
            // the same view model gets the same instance.
            scope = (CloseableCoroutineScope) viewModel.c("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                be0 context = fw0.j;
                try {
                    ol0 dispatchers = xp0.a;
                    // vc2.a.o replaces fw0.j when it is reachable. lr2 and IllegalStateException
                    // fall back to fw0.j instead of failing.
                    context = vc2.a.o;
                } catch (lr2 | IllegalStateException e) {
                    // No main dispatcher available; keep the default context.
                }
                // The context is combined with vp1.g() and stored before the lock is released.
                scope = new CloseableCoroutineScope(context.j(vp1.g()));
                viewModel.a("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }

    public static int lstarToArgb(float lstar) {
        // L* below 1 returns opaque black (0xFF000000) and above 99 returns opaque white (-1).
        // Values in between follow the CIE inverse L* formula.
        if (lstar < 1.0F) {
            return -16777216;
        } else if (lstar > 99.0F) {
            return -1;
        } else {
            // For a neutral grey, a* and b* are zero, so X and Z share fy with Y. For example, L*
            // 50 gives fy 66/116, about 0.5690, and fy cubed is about 0.1842. That yields X 17.51,
            // Y 18.42 and Z 20.05.
            float fy = (lstar + 16.0F) / 116.0F;
            float yValue = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
            float xzValue = fy * fy * fy;
            // 0.008856452 and 903.2963 are the CIE epsilon and kappa constants; below epsilon the
            // linear segment replaces the cube.
            if (!(xzValue > 0.008856452F)) {
                xzValue = ((fy * 116.0F) - 16.0F) / 903.2963F;
            }
            float[] whitePoint = ComposeRenderUtils.WHITE_POINT_D65;
            return b60.a(xzValue * whitePoint[0], yValue * whitePoint[1], xzValue * whitePoint[2]);
        }
    }

    public static final void invalidateMeasure(ss0 node) {
        if (((zi2) node).getNode().isAttached()) {
            // Runs only when the j of the node's zi2 view has w set.
            fi0.N(node, 1).X0();
        }
    }

    // Matches the Bluetooth audio device types, depending on the SDK level.
    public static boolean isSpecialKeyCode(int type) {
        // Types 7 and 8 match on every SDK. 26 and 27 need SDK 31 or later, and 30 needs SDK 33,
        // so type 30 on SDK 32 returns false.
        if (type != 8 && type != 7) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 31 && (type == 26 || type == 27)) {
                return true;
            }
            return sdk >= 33 && type == 30;
        }
        return true;
    }

    public static float argbToTone(int component) {
        float normalized = component / 255.0F;
        // Inverse sRGB transfer curve scaled to 0-100. 255 gives 100 and 0 gives 0. 128 gives
        // about 21.6 through ((0.502 + 0.055) / 1.055) raised to 2.4.
        if (normalized <= 0.04045F) {
            normalized /= 12.92F;
        } else {
            normalized = (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316);
        }
        return 100.0F * normalized;
    }

    public static String findNextInGroups(String str, List list) {
        list.getClass();
        str.getClass();
        Iterator it = list.iterator();
        int index = 0;
        while (true) {
            // index ends as the position of the first group containing str, or -1 when no group
            // has it, in which case null is returned.
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((List) it.next()).contains(str)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            List group = (List) list.get(index);
            int position = group.indexOf(str);
            // Candidates are tried in a fixed order: i50.R0 at position + 1 and then position - 1
            // within the same group. Next come i50.Q0 on each later group in order and i50.X0 on
            // each earlier group from nearest backward. The first non-null wins.
            String candidate = (String) i50.R0(position + 1, group);
            if (candidate != null) {
                return candidate;
            }
            candidate = (String) i50.R0(position - 1, group);
            if (candidate != null) {
                return candidate;
            }
            int size = list.size();
            for (int next = index + 1; next < size; next++) {
                candidate = (String) i50.Q0((List) list.get(next));
                if (candidate != null) {
                    return candidate;
                }
            }
            for (int previous = index - 1; -1 < previous; previous--) {
                candidate = (String) i50.X0((List) list.get(previous));
                if (candidate != null) {
                    return candidate;
                }
            }
        }
        return null;
    }

    public static final aj2 onKeyEvent(aj2 modifier, cb1 block) {
        return modifier.f(new qt2(block));
    }

    public static gi2 parseStream(zj0 input, boolean allowFrames, boolean restrictFrames) throws EOFException, InterruptedIOException, gl, mo1, p21, tb0, tb3, ze4 {
        bp0 framePredicate = null;
        // Without allowFrames, gp1.b is used. With allowFrames, gp1.c is used only when
        // restrictFrames is set, and otherwise no predicate is passed.
        if (!allowFrames) {
            framePredicate = gp1.b;
        } else if (restrictFrames) {
            framePredicate = gp1.c;
        }
        gi2 metadata = new ip1((byte) 0).a(input, framePredicate, 0);
        // Both a missing result and one whose a array is empty come back as null.
        if (metadata == null || metadata.a.length == 0) {
            return null;
        }
        return metadata;
    }

    public static vt1 readIndexTable(cy2 data) {
        data.N(1);
        int length = data.C();
        // end is computed before the entries are read and held as a long, so the sum of data.b and
        // length cannot overflow int.
        long end = ((long) data.b) + ((long) length);
        // Each entry counts as 18 units of length, so a length of 54 allows at most 3 entries.
        int count = length / 18;
        long[] firstValues = new long[count];
        long[] secondValues = new long[count];
        int index = 0;
        while (index < count) {
            long value = data.t();
            // A first value of -1 ends the table early, and both arrays are cut to the entries
            // read so far.
            if (value == -1) {
                firstValues = Arrays.copyOf(firstValues, index);
                secondValues = Arrays.copyOf(secondValues, index);
                break;
            }
            firstValues[index] = value;
            secondValues[index] = data.t();
            data.N(2);
            index++;
        }
        // N is given the distance still left to end, whether the loop ran to count or stopped
        // early.
        data.N((int) (end - ((long) data.b)));
        vt1 table = new vt1(firstValues, secondValues, (byte) 29);
        return table;
    }

    public static final a80 rememberCachedLambda(int key, mb1 block, UiComposer composer) {
        Object cached = composer.rememberedValue();
        // The first call stores a new a80 with the key and true flag; later calls get the same
        // instance back from L.
        if (cached == ComposerEmpty.INSTANCE) {
            cached = new a80(key, true, block);
            composer.updateRememberedValue(cached);
        }
        a80 lambda = (a80) cached;
        // Nothing happens when the stored block equals the new one. Otherwise the block is
        // replaced. When k is set, each recorded bd3, single m and list n, is passed to its
        // owner's s with null, and then both records are cleared.
        if (!(lambda.l.equals(block))) {
            lambda.l = block;
            if (lambda.k) {
                ScopeUpdate scope = lambda.m;
                if (scope != null) {
                    x90 owner = scope.a;
                    if (owner != null) {
                        owner.s(scope, null);
                    }
                    lambda.m = null;
                }
                ArrayList scopes = lambda.n;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int i = 0; i < size; ++i) {
                        ScopeUpdate entry = (ScopeUpdate) scopes.get(i);
                        x90 entryOwner = entry.a;
                        if (entryOwner != null) {
                            entryOwner.s(entry, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return lambda;
    }

    public static final void checkSlotSync(ku3 writer, int index, Object expected) {
        int slotIndex = writer.g(index);
        Object[] slots = writer.c;
        // The slot is overwritten with e90.a before the check, so it is reset even when the values
        // differ.
        Object actual = slots[slotIndex];
        slots[slotIndex] = ComposerEmpty.INSTANCE;
        // The comparison uses identity, not equals; a mismatch is reported through j90.a with both
        // values in the message.
        if (expected != actual) {
            j90.a("Slot table is out of sync (expected " + expected + ", got " + actual + ')');
        }
    }

    public static final void removeRangeBefore(ArrayList list, int start, int end) {
        // A negative result -(p + 1) is turned back into p. For example, -2 becomes 1, so removal
        // starts at the first entry not before start.
        int index = findIndexAfter(start, list);
        if (index < 0) {
            index++;
            index = -index;
        }
        // Entries are removed from that position while their b is below end. With b values
        // [2,5,9], start 3 and end 9, only 5 is removed.
        while (index < list.size()) {
            if (((jw1) list.get(index)).b >= end) {
                break;
            }
            list.remove(index);
        }
    }

    public static final void checkNonNegativeIndex(String name, int index) {
        // Zero is accepted; the message names the caller-supplied label and the rejected value.
        if (index < 0) {
            throw new IndexOutOfBoundsException("Illegal index " + index + ", " + name + " expects only non-negative indices");
        }
    }

    public static final PlaybackSnapshot copyWithChildren(CatalogItem channel, List children) {
        // The fifth argument is always true here, and children is passed through as given.
        return new PlaybackSnapshot(channel.playlistId, channel.itemKey, channel.name, channel.url, true, children, channel.epgId, channel.logo);
    }

    public static float getLabEpsilonCube() {
        // 0.5689655... is 66/116. Its cube times 100, about 18.42, equals the Y that lstarToArgb
        // computes for L* 50.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    static {

        rc emptyContent = new rc((byte) 12);
        MEMOIZED_CONTENT = new a80(641200809, false, emptyContent);

        SHARED_HANDLER = new ra((byte) 12);

        nj0 wrapped = new nj0((byte) 27);
        WRAPPED_HANDLER = new ts0(wrapped, (byte) 11);

        SHARED_FACTORY = new x72((byte) 2);

        SHARED_CALLBACK = new fx2((byte) 13);

        SHARED_PROVIDER = new e80((byte) 2);

        STATE_REG = new vq0("STATE_REG", (byte) 5);

        STATE_COMPLETED = new vq0("STATE_COMPLETED", (byte) 5);

        STATE_CANCELLED = new vq0("STATE_CANCELLED", (byte) 5);

        NO_RESULT = new vq0("NO_RESULT", (byte) 5);

        PARAM_CLAUSE_0 = new vq0("PARAM_CLAUSE_0", (byte) 5);

        LOCK = new Object();

        VIEW_MODEL_LOCK = new kk3((byte) 14);
    }

    @Override
    public k90 A(aq3 descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public double B() {
        // throwUntypedAccess always throws, so the throw null below is never reached.
        throwUntypedAccess();
        throw null;
    }

    public final void throwUntypedAccess() {
        // The message names the runtime subclass through pe3.a, so the failing subclass is
        // identified.
        throw new fq3(pe3.a(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public final mi0 c(j93 descriptor, int index) {
        // The element descriptor at index goes to s, which returns this unless a subclass
        // overrides it.
        return s(descriptor.j(index));
    }

    @Override
    public boolean d() {
        throwUntypedAccess();
        throw null;
    }

    @Override
    public boolean e() {
        // Returning true makes x decode with zz3.a instead of yielding null; a subclass can
        // override this to change that.
        return true;
    }

    @Override
    public char f() {
        throwUntypedAccess();
        throw null;
    }

    @Override
    public final double h(j93 descriptor, int index) {
        // The indexed reads h, i, j, k, n and q ignore both descriptor and index and delegate to
        // the matching untyped read.
        return B();
    }

    @Override
    public final char i(j93 descriptor, int index) {
        return f();
    }

    @Override
    public final float j(j93 descriptor, int index) {
        return y();
    }

    @Override
    public final byte k(j93 descriptor, int index) {
        return r();
    }

    @Override
    public final String l(aq3 descriptor, int index) {
        descriptor.getClass();
        return w();
    }

    @Override
    public final short n(j93 descriptor, int index) {
        return v();
    }

    @Override
    public void o(aq3 descriptor) {
        descriptor.getClass();
    }

    @Override
    public final boolean q(j93 descriptor, int index) {
        return d();
    }

    @Override
    public mi0 s(aq3 descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public Object t(aq3 descriptor, int index, ez1 deserializer, Object previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        // previousValue and index are ignored; decoding always starts fresh through a.
        return a(deserializer);
    }

    @Override
    public final int u(aq3 descriptor, int index) {
        descriptor.getClass();
        return m();
    }

    @Override
    public String w() {
        throwUntypedAccess();
        throw null;
    }

    @Override
    public final Object x(aq3 descriptor, int index, String tag) {
        zz3 serializer = zz3.a;
        descriptor.getClass();
        zz3.b.getClass();
        // The zz3.b access only loads that field; the result depends entirely on e.
        return e() ? a(serializer) : null;
    }

    @Override
    public float y() {
        throwUntypedAccess();
        throw null;
    }

    @Override
    public final long z(aq3 descriptor, int index) {
        descriptor.getClass();
        // z and u forward to the abstract b and m, so subclasses control long and int reads.
        return b();
    }

    /**
     * Subclass hooks; align receives the size, the space and a layout direction.
     */
    public abstract int align(int size, int space, h02 layoutDirection);

    public abstract void apply(x24 target, Object value);

    public abstract String describe();

    @Override
    public abstract long b();

    @Override
    public abstract int m();

    @Override
    public abstract byte r();

    @Override
    public abstract short v();
}
