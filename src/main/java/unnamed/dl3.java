/*
 * Sets under an obfuscated name: a is an empty one (AndroidX's emptyScatterSet).
 */
package unnamed;

public final class dl3 {
    public static final fm2 a = new fm2();

    private dl3() {
    }
}
