/*
 * The runtime's "nothing remembered yet" value under another name (ComposerEmpty.INSTANCE).
 */
package unnamed;

public final class ComposerSlots {
    public static final Object EMPTY = ComposerEmpty.INSTANCE;

    private ComposerSlots() {
    }
}
