/*
 * One class serves many one-argument callbacks. kind picks the branch, and first and second are
 * cast to whatever that branch expects, so an instance built with a mismatched kind and arguments
 * throws ClassCastException when a is called. The branches fall into three groups. Cancellation
 * handlers detach a registration under a lock. Key-event handlers return Boolean.TRUE only when
 * they act on the event. List handlers use the argument as an index into second.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

// One-argument callbacks; kind selects which behaviour runs with the two captured values.
public final class SingleArgLambda implements cb1 {
    /**
     * Fixed at construction. Values 0 to 25 have their own branches, and any other value takes the
     * default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public SingleArgLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(Object obj) {
        byte kind = this.kind;
        boolean z = true;
        switch (kind) {
            case 0:
                Throwable cause = (Throwable) obj;
                // Holding first's lock c, this sets e. It then visits d's first l slots, closing
                // and clearing b on each entry whose get() and b are non-null, and finally calls
                // d.g(). second's k is reset only after the lock is released.
                synchronized (((wt1) this.first).c) {
                    ((wt1) this.first).e = true;
                    int size = ((wt1) this.first).d.l;
                    Object[] entries = ((wt1) this.first).d.j;
                    for (int i = 0; i < size; i++) {
                        rr2 request = (rr2) ((nn4) entries[i]).get();
                        if (!(request == null || request.b == null)) {
                            request.b.closeConnection();
                            request.b = null;
                        }
                    }
                    ((wt1) this.first).d.g();
                }
                ((ga) this.second).k.b.set((Object) null);
                ((ga) this.second).k.a.f();
                return lf4.a;
            case 1:
                Throwable cause2 = (Throwable) obj;
                bc frameClock = (bc) this.first;
                cc callback = (cc) this.second;
                // The callback is removed from p while frameClock.n is held.
                synchronized (frameClock.n) {
                    frameClock.p.remove(callback);
                }
                return lf4.a;
            case 2:
                Throwable cause3 = (Throwable) obj;
                ((Choreographer) ((dc) this.first).k).removeFrameCallback((cc) this.second);
                return lf4.a;
            case 3:
                KeyEvent selectionEvent = ((iz1) obj).a;
                // Acts only when c52.a() is hh1.Selection, the key code is 4 and ss1.w gives 1; it
                // then calls d(null) on second. Every other event returns false.
                if (((c52) this.first).a() != hh1.Selection || selectionEvent.getKeyCode() != 4 || ss1.w(selectionEvent) != 1) {
                    return Boolean.FALSE;
                }
                ((s64) this.second).d(null);
                return Boolean.TRUE;
            // Calls a on the item at the given index only for its effect, then returns a fixed
            // string. An index outside second's range throws from the list.
            case 4:
                ((ListItemHandler) this.first).a(((List) this.second).get(((Number) obj).intValue()));
                return "poster";
            case 5:
                ((ListItemHandler) this.first).a(((List) this.second).get(((Number) obj).intValue()));
                return "channel";
            case 6:
                ((ListItemHandler) this.first).a(((List) this.second).get(((Number) obj).intValue()));
                return "poster";
            case 7:
                wu3 source = (wu3) obj;
                long id;
                // The shared counter yu3.e is read and advanced under yu3.c, so concurrent calls
                // receive distinct ids; each call takes the value before the increment.
                synchronized (yu3.c) {
                    id = yu3.e++;
                }
                cb1 firstCallback = (cb1) this.first;
                cb1 secondCallback = (cb1) this.second;
                return new jm2(id, source, firstCallback, secondCallback);
            case 8:
                return ((ItemKeyProvider) this.first).a(((List) this.second).get(((Number) obj).intValue()));
            case 9:
                return ((ItemKeyProvider) this.first).a(((List) this.second).get(((Number) obj).intValue()));
            case 10:
                KeyEvent keyEvent = ((iz1) obj).a;
                // When ss1.w is 2, first[0] is set and second[0] is cleared, yet false is returned
                // either way.
                if (ss1.w(keyEvent) == 2) {
                    ((boolean[]) this.first)[0] = true;
                    ((boolean[]) this.second)[0] = false;
                }
                return Boolean.FALSE;
            case 11:
                return ((rc) this.first).g(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));
            case 12:
                qe0 scope = (qe0) obj;
                CatalogImportModel importModel = (CatalogImportModel) this.first;
                long catalogId = (Long) this.second;
                CatalogImportStatus catalogImportStatus = (CatalogImportStatus) ((zb3) importModel.importer.statusFlow).j.getValue();
                // Returns 500 only while the importer's current status names this catalogId and is
                // in an ActiveImportPhase. A null status or any other state gives 0.
                return (catalogImportStatus == null || catalogImportStatus.catalogId != catalogId || !(catalogImportStatus.phase instanceof ActiveImportPhase)) ? 0L : 500L;
            case 13:
                Throwable cause4 = (Throwable) obj;
                om clock = (om) this.first;
                Object lock = clock.k;
                sx awaiter = (sx) this.second;
                // Uses the same detach pattern as kind 1, removing the awaiter from clock.l under
                // clock.k.
                synchronized (lock) {
                    ((ArrayList) clock.l).remove(awaiter);
                }
                return lf4.a;
            case 14:
                return ((RecomposeCallback) this.first).g(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));
            case 15:
                ((fx2) this.first).a(((List) this.second).get(((Number) obj).intValue()));
                return 0;
            case 16:
                KeyEvent keyEvent2 = ((iz1) obj).a;
                zw2 pressCounter = (zw2) this.second;
                ExoPlayer player = (ExoPlayer) this.first;
                // pressCounter rises on every event where ss1.w is 2, including key codes that are
                // not handled. Code 85 goes to e53.h, while 126 and 127 call N with true and
                // false; any other code gives false.
                if (ss1.w(keyEvent2) == 2) {
                    pressCounter.h(pressCounter.g() + 1);
                    switch (keyEvent2.getKeyCode()) {
                        case 85:
                            e53.h(player);
                            break;
                        case 126:
                            ((wz0) player).N(true);
                            break;
                        case 127:
                            ((wz0) player).N(false);
                            break;
                        default:
                            z = false;
                            break;
                    }
                    return Boolean.valueOf(z);
                }
                return Boolean.FALSE;
            case 17:
                return ((fx2) this.first).a(((List) this.second).get(((Number) obj).intValue()));
            case 18:
                return ((EpisodeKeyProvider) this.first).a(((List) this.second).get(((Number) obj).intValue()));
            case 19:
                return ((EpisodeKeyProvider) this.first).a(((List) this.second).get(((Number) obj).intValue()));
            case 20:
                ((EpisodeKeyProvider) this.first).a(((List) this.second).get(((Number) obj).intValue()));
                return "episode";
            case 21:
                return ((EpisodeKeyProvider) this.first).a(((ArrayList) this.second).get(((Number) obj).intValue()));
            case 22:
                ((EpisodeKeyProvider) this.first).a(((ArrayList) this.second).get(((Number) obj).intValue()));
                return "episode";
            case 23:
                KeyEvent keyEvent3 = ((iz1) obj).a;
                a71 focusManager = (a71) this.first;
                InputDevice device = keyEvent3.getDevice();
                // Returns false when there is no device, when the device lacks support for source
                // 513, when a virtual device sends a source other than 33554433, when ss1.w is not
                // 2, or when the source is 257.
                if (device == null || !device.supportsSource(513) || (device.isVirtual() && keyEvent3.getSource() != 33554433) || ss1.w(keyEvent3) != 2 || keyEvent3.getSource() == 257) {
                    return Boolean.FALSE;
                }
                // Each matching vp1.w test calls g with its own direction value and returns g's
                // result. The 23 test instead calls b() on second's c when c exists, and reports
                // true even when c is null.
                if (vp1.w(19, keyEvent3)) {
                    z = ((d71) focusManager).g(5, true);
                } else if (vp1.w(20, keyEvent3)) {
                    z = ((d71) focusManager).g(6, true);
                } else if (vp1.w(21, keyEvent3)) {
                    z = ((d71) focusManager).g(3, true);
                } else if (vp1.w(22, keyEvent3)) {
                    z = ((d71) focusManager).g(4, true);
                } else if (vp1.w(23, keyEvent3)) {
                    pv3 c = ((c52) this.second).c;
                    if (c != null) {
                        ((fn0) c).b();
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 24:
                return ((XtreamConverter) this.first).a(((List) this.second).get(((Number) obj).intValue()));
            case 25:
                return ((XtreamConverter) this.first).a(((List) this.second).get(((Number) obj).intValue()));
            default:
                return ((IndexedItemProvider) this.first).g(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));
        }
    }
}
