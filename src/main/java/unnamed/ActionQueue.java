/*
 * Keeps QueuedAction objects in an ArrayVector. runActions runs each of them and reports whether
 * any returned true, and pruneFinished then drops the ones whose state has no remaining count
 * left.
 */
package unnamed;

/*
 * Holds queued actions, runs them on demand and drops the finished ones.
 */
public class ActionQueue {
    public final ArrayVector actions = new ArrayVector(new QueuedAction[16]);
    public final SimplePool pool = new SimplePool(10);

    /*
     * Runs every queued action. Returns true if any of them returned true.
     */
    public boolean runActions(ActionScope scope, ActionSize size, FrameTime time, boolean doAnimate) {
        ArrayVector list = actions;
        Object[] content = list.content;
        // count is read once, so only the actions present when the call starts are run.
        int count = list.size;
        boolean delayDraw = false;
        for (int i = 0; i < count; i++) {
            QueuedAction action =
                    (QueuedAction)content[i];

            // Every action runs, even after an earlier one returned true.
            boolean result = action.run(scope, size, time, doAnimate);
            delayDraw = result || delayDraw;
        }
        return delayDraw;
    }

    /*
     * Removes the actions whose state has reached zero.
     */
    public void pruneFinished(FrameTime time) {
        ArrayVector list = actions;
        // Walking from the end means removeAt shifts only entries that were already checked, so no
        // action is skipped.
        for (int i = list.size - 1; -1 < i; i--) {
            QueuedAction action = (QueuedAction) list.content[i];
            if (action.state.remaining == 0) {
                list.removeAt(i);
            }
        }
    }
}
