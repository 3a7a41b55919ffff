/*
 * Composes an ArgsHolder's content with the caller's flags in the caller's place (Invoker2 kind 1).
 */
package unnamed;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void render(ArgsHolder holder, int flags, UiComposer composer, int changed) {
        holder.render(flags, composer, changed);
    }
}
