/*
 * A graphics layer under an obfuscated name (compose-ui's GraphicsLayer), as
 * ComposeRenderUtils.drawGraphicsLayer draws it: a what draws it; b, c the density and layout
 * direction it is recorded with; e its draw block; t its top left and u its size (packed ints);
 * v, w, x, y how far its clip extends left, up, right and down; h its offset; s whether it was
 * released; A whether it clips; p, m, o a paint, path and drawing scope reused between draws; r
 * the layers it draws; q how many layers draw it. a() prepares the outline (a rectangle of its
 * size), d() gives it, c(scope) runs the draw block in a scope.
 */
package unnamed;

import android.graphics.RectF;

import kotlin.jvm.functions.Function1;

public final class fe1 {
    public final he1 a;
    public on0 b;
    public h02 c;
    public Function1 e;
    public long h;
    public boolean s;
    public long t;
    public long u;
    public float v;
    public float w;
    public float x;
    public float y;
    public boolean A;
    public r9 p;
    public y9 m;
    public yx o;
    public final wv r = new wv();
    public int q;
    private kp1 outline;
    private long outlineT;
    private long outlineU;

    public fe1(he1 a) {
        this.a = a;
    }

    public void a() {
        if (outline == null || outlineT != t || outlineU != u) {
            outlineT = t;
            outlineU = u;
            float left = (int) (t >> 32);
            float top = (int) t;
            outline = new xv2(new RectF(left, top, left + (int) (u >> 32), top + (int) u));
        }
    }

    public void c(yx scope) {
        if (e != null) {
            e.invoke(scope);
        }
    }

    public kp1 d() {
        a();
        return outline;
    }
}
