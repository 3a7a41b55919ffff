/*
 * The rulers (one Rule each) that the window rectangles of an InsetsListener provide, in order.
 */
package unnamed;

import java.util.ArrayList;

public final class RulerList extends ArrayList<Rule> {
}
