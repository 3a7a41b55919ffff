/*
 * Layout constants under an obfuscated name: the node property setters (I measure policy, H
 * locals, J key hash, G modifier) and the alignments the cards and rows use (k top start, o
 * centre, q bottom centre; u centred vertically; v start, w centred horizontally).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class o5 {
    public static final rc I = new rc((byte) 0);
    public static final rc H = new rc((byte) 1);
    public static final rc J = new rc((byte) 2);
    public static final rc G = new rc((byte) 3);
    public static final rr k = new rr(Alignment.Companion.getTopStart());
    public static final rr o = new rr(Alignment.Companion.getCenter());
    public static final rr q = new rr(Alignment.Companion.getBottomCenter());
    public static final qr t = new qr(Alignment.Companion.getTop());
    public static final qr u = new qr(Alignment.Companion.getCenterVertically());
    public static final pr v = new pr(Alignment.Companion.getStart());
    public static final pr w = new pr(Alignment.Companion.getCenterHorizontally());

    private o5() {
    }
}
