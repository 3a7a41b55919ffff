/*
 * Emits the encoding of a layout value through a handle, as a single emit wrapped in begin and
 * end.
 */
package unnamed;

public final class LayoutStep extends LayoutStepBase {

    public static final LayoutStep DEFAULT;
    static {
        DEFAULT = new LayoutStep(0,2,1);
    }

    public LayoutStep(int n3, int n2, int n) {
        super(n3, n2, n);
    }


    @Override
    public final void apply(StepArgs step, Frame frame, Emitter outEmitter, Scratch scratch, Trace trace) {
        // Argument slot 1 must hold a Handle and slot 0 a Value, or the casts throw.
        Handle n = (Handle) step.get(1);
        Value layout = (Value) step.get(0);
        outEmitter.begin();
        outEmitter.emit(n, n.encode(layout));
        outEmitter.end();
    }

}
