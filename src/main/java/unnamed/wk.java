/*
 * The most chars CharArrayCache keeps pooled: the system property
 * kotlinx.serialization.json.pool.size when set to a number, else two million chars.
 */
package unnamed;

public final class wk {
    public static final int a = Integer.getInteger("kotlinx.serialization.json.pool.size", 2 * 1024 * 1024);

    private wk() {
    }
}
