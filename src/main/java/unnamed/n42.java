/*
 * rememberLazyListState under an obfuscated name: a gives the row's state, remembered at the
 * caller's place; bit 0 of defaults starts it at the first item.
 */
package unnamed;

public final class n42 {
    private n42() {
    }

    public static m42 a(int firstIndex, UiComposer composer, int defaults) {
        Object cached = composer.rememberedValue();
        if (cached == ComposerEmpty.INSTANCE) {
            cached = new m42((defaults & 1) != 0 ? 0 : firstIndex);
            composer.updateRememberedValue(cached);
        }
        return (m42) cached;
    }
}
