/*
 * An action an ActionQueue keeps: run does one step in the given scope, size and frame time and
 * says whether the caller should hold back its drawing; its state counts what remains to do, and
 * the queue drops it when nothing remains.
 */
package unnamed;

public abstract class QueuedAction {
    public final ActionState state = new ActionState();

    public abstract boolean run(ActionScope scope, ActionSize size, FrameTime time, boolean doAnimate);
}
