/*
 * The canvas over a platform canvas under an obfuscated name (compose-ui's AndroidCanvas): a is
 * the platform canvas every call goes to.
 */
package unnamed;

import android.graphics.Canvas;

public final class j6 implements wx {
    public Canvas a;

    public j6(Canvas a) {
        this.a = a;
    }

    @Override
    public void l() {
        a.save();
    }

    @Override
    public void i() {
        a.restore();
    }

    @Override
    public void r() {
        a.enableZ();
    }

    @Override
    public void n() {
        a.disableZ();
    }

    @Override
    public void s(y9 path) {
        a.clipPath(path.a);
    }
}
