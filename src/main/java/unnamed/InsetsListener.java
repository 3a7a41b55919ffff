/*
 * The window insets a host follows, kept for the insets rulers: how many rulers are in use (active),
 * the insets of each side kind (slots: an InsetsSide to its Slot), and rectangles of the window
 * (display cutouts, say) as states paired with the rulers they provide (rectStates, rectRulers).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InsetsListener {
    /** How many users the rulers have. */
    public static final class Users {
        public int users;

        public int count() {
            return users;
        }
    }

    public final Users active = new Users();
    public final Map slots = new HashMap();
    public final RectStates rectStates = new RectStates();
    public final RulerList rectRulers = new RulerList();
}
