/*
 * One step of a recorded list of layout steps: its three counts (as the step was declared: ints,
 * objects and a third count) say what arguments it takes, and apply runs it with its arguments,
 * the current frame, the emitter it writes to, scratch space and the trace.
 */
package unnamed;

public abstract class LayoutStepBase {
    public final int ints;
    public final int objects;
    public final int extra;

    protected LayoutStepBase(int ints, int objects, int extra) {
        this.ints = ints;
        this.objects = objects;
        this.extra = extra;
    }

    public abstract void apply(StepArgs step, Frame frame, Emitter outEmitter, Scratch scratch, Trace trace);
}
