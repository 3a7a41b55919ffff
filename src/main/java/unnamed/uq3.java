/*
 * The loaded status of a detail screen (vq3) under its obfuscated name: a is LoadedState; the
 * detail layout shows the favourite toggle only then.
 */
package unnamed;

public final class uq3 {
    public static final vq3 a = LoadedState.INSTANCE;

    private uq3() {
    }
}
