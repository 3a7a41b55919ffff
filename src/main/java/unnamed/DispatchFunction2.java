/*
 * Provides a one-argument function object whose behaviour is chosen by the byte given to the
 * constructor. apply casts its argument to the type that case expects, then returns a boolean, a
 * looked-up value or Unit. Many cases only run side effects: setting render keys, posting work to
 * a view's handler, hiding or dismissing dialogs, closing a resource, or deleting series or
 * category rows whose playlistId is negative. Any throwable raised inside a case is rethrown
 * unchecked through rethrow$.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class DispatchFunction2 implements Function1 {
    /**
     * Selects the branch in apply: values 0 to 28 each have their own case, and any other value
     * falls through to the categories delete.
     */
    public final byte kind;

    public DispatchFunction2(byte b) { this.kind = b; }

    @Override
    public final Object invoke(Object obj) { try { byte b = this.kind; Unit unit = Unit.INSTANCE; switch (b) {
case 0: { ItemHolder it = (ItemHolder) obj; return !false; }
// Unwraps one level only, so a ContextWrapper yields its base context and any other Context yields
// null; getClass throws first on a null argument.
case 1: { Context ctx = (Context) obj; ctx.getClass(); return ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : null; }
case 2: { Listener li = (Listener) obj; return Boolean.TRUE; }
case 3: { kotlinx.serialization.encoding.Decoder cl = (kotlinx.serialization.encoding.Decoder) obj; return PlaylistHelper.requireJsonDecoder(cl); }
case 4: { Bundler b2 = (Bundler) obj; return b2; }
case 5: { androidx.compose.runtime.CompositionLocalAccessorScope c = (androidx.compose.runtime.CompositionLocalAccessorScope) obj; androidx.compose.runtime.CompositionLocal a = LocalProvider.localConfiguration; c.getClass(); c.getCurrentValue(a); return ((Context) c.getCurrentValue(LocalProvider.localContext)).getResources(); }
case 6: { kotlinx.serialization.encoding.Decoder cl2 = (kotlinx.serialization.encoding.Decoder) obj; return PlaylistHelper.requireJsonDecoder(cl2); }
case 7: { RenderScope mi = (RenderScope) obj; ClassRefSource[] objArr = PropertyKeys.properties; mi.set(RenderKeys.flagKey, unit); return unit; }
case 8: { ((Long) obj).getClass(); return unit; }
case 9: { RenderScope mi2 = (RenderScope) obj; ClassRefSource[] objArr2 = PropertyKeys.properties; mi2.set(RenderKeys.markerKey, unit); return unit; }
case 10: { ((Long) obj).getClass(); return unit; }
case 11: { ResultHolder nb = (ResultHolder) obj; return unit; }
// The Poster with kind 7 is posted to the host's handler instead of being run inline, so it runs
// later on that handler's thread.
case 12: { UpdatingView sw = (UpdatingView) obj; sw.getHandler().post(new Poster(sw.target, (byte) 7)); return unit; }
case 13: { RenderScope nq = (RenderScope) obj; return unit; }
case 14: { ResultHolder nb2 = (ResultHolder) obj; return unit; }
case 15: { View i1 = (View) obj; return unit; }
// True for every marker except a ProgressMarker, so the case can serve as a filter that drops
// progress markers.
case 16: { Marker it2 = (Marker) obj; return !(it2 instanceof ProgressMarker); }
case 17: { kotlinx.serialization.json.JsonBuilder lg = (kotlinx.serialization.json.JsonBuilder) obj; lg.getClass(); lg.setIgnoreUnknownKeys(true); lg.setExplicitNulls(false); lg.setCoerceInputValues(true); return unit; }
case 18: { Long l = (Long) obj; l.getClass(); return unit; }
// True only when the scheme matches "https" according to ObjectChecks.isEqual.
case 19: { UrlHolder ch = (UrlHolder) obj; ch.getClass(); return ObjectChecks.isEqual(ch.scheme, "https"); }
case 20: { Sink aq = (Sink) obj; return aq; }
case 21: { DialogHandle eb = (DialogHandle) obj; eb.getClass(); eb.hide(); return unit; }
case 22: { DialogHandle gc = (DialogHandle) obj; gc.dismiss(); return unit; }
case 23: { ValuePair it3 = (ValuePair) obj; return unit; }
case 24: { AutoCloseable zk = (AutoCloseable) obj; zk.close(); return unit; }
case 25: { ResultHolder nb3 = (ResultHolder) obj; return unit; }
case 26: { ResultHolder nb4 = (ResultHolder) obj; return unit; }
// Picks the television theme when the package manager of the resolved Context reports the leanback
// feature, and the standard defaults otherwise.
case 27: { androidx.compose.runtime.CompositionLocalAccessorScope c2 = (androidx.compose.runtime.CompositionLocalAccessorScope) obj; androidx.compose.runtime.CompositionLocal lp = LocalProvider.localContext; c2.getClass(); Object theme; if (!((Context) c2.getCurrentValue(lp)).getPackageManager().hasSystemFeature("android.software.leanback")) { theme = ThemeDefaults.standard; } else { theme = ThemeDefaults.television; } return theme; }
// The statement is closed in finally, so it is released even when execute throws; the default case
// uses the same pattern to clear categories.
case 28: { Connection me = (Connection) obj; me.getClass(); ResultStatement ResultStatement = me.prepare("DELETE FROM series WHERE playlistId < 0"); try { ResultStatement.step(); } finally { ResultStatement.close(); } return unit; }
default: { Connection me2 = (Connection) obj; me2.getClass(); ResultStatement ResultStatement2 = me2.prepare("DELETE FROM categories WHERE playlistId < 0"); try { ResultStatement2.step(); } finally { ResultStatement2.close(); } return unit; } } }
catch (Throwable th) { throw rethrow$(th); } }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T { throw (T) th; }
}
