/*
 * The save half of RootScreen's saver (kind 6): the navigation controller's routes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SaveAction implements Function2 {
    public final byte kind;

    public SaveAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return ((NavigationController) value).saveState();
    }
}
