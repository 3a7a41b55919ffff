/*
 * An outline of any shape (compose-ui's Outline.Generic): a is its path.
 */
package unnamed;

public final class wv2 implements kp1 {
    public final y9 a;

    public wv2(y9 a) {
        this.a = a;
    }
}
