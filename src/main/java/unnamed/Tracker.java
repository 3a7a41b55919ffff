/*
 * Tracks the items shown: active while it holds any (DispatchLambda kind 25 adds one and marks it
 * active; its DisposeCallback takes the item out again).
 */
package unnamed;

import java.util.ArrayList;

public final class Tracker {
    public final ArrayList<Item> items = new ArrayList<>();
    public final MutableState active = new MutableState(Boolean.FALSE);
}
