/*
 * Holds fixed constructor values and interprets them in invoke according to kind. Both branches
 * cast target and payload to the types their kind expects and return Unit.VALUE. A mismatched
 * object fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Two tasks in one class, chosen by kind: 0 draws, any other kind runs a series of database tasks.
public final class RenderTask implements Function1 {
    public final Object target;
    public final Object payload;
    public final long startOffset;
    public final long endOffset;
    public final byte kind;

    public RenderTask(Object target, long startOffset, long endOffset, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SolidColorBrush solidColorBrush = (SolidColorBrush) target;
                    ContextRunner contextRunner = (ContextRunner) payload;
                    // Only the drawing branch uses arg. It must be a DrawTarget, and prepare runs
                    // on it before drawLine draws the two offsets with the brush and the runner.
                    DrawTarget externalScope = (DrawTarget) arg;
                    externalScope.prepare();
                    SizeScope.drawLine(
                            externalScope,
                            solidColorBrush,
                            startOffset,
                            endOffset,
                            0.0F,
                            contextRunner,
                            104);

                    return unit;
                }
            default:
                {
                    // Here target must be a KindConverter whose database receives all the work,
                    // and payload must be the ImportRecord passed to the final step.
                    KindConverter kindConverter = (KindConverter) target;
                    ImportRecord componentName = (ImportRecord) payload;
                    Database db = kindConverter.database;
                    long startOffset = this.startOffset;
                    long endOffset = this.endOffset;

                    // The eight execute calls run in this fixed order, each with the flags false
                    // and true. The first task gets startOffset alone, the next three get
                    // endOffset, and the range tasks get both offsets.
                    DatabaseCalls.performBlocking(db, false, true, new PlaylistQueryTask(startOffset, (byte) 18));
                    DatabaseCalls.performBlocking(db, false, true, new PlaylistQueryTask(endOffset, (byte) 9));
                    DatabaseCalls.performBlocking(db, false, true, new PlaylistQueryTask(endOffset, (byte) 7));
                    DatabaseCalls.performBlocking(db, false, true, new PlaylistQueryTask(endOffset, (byte) 10));
                    DatabaseCalls.performBlocking(db, false, true, new RangeQueryTask((byte) 2, endOffset, startOffset));
                    DatabaseCalls.performBlocking(db, false, true, new RangeQueryTask((byte) 4, endOffset, startOffset));
                    DatabaseCalls.performBlocking(db, false, true, new RangeQueryTask((byte) 3, endOffset, startOffset));
                    // The converter and the record go to DispatchLambda as the last step, after
                    // every query task.
                    DatabaseCalls.performBlocking(db, false, true, new DispatchLambda(kindConverter, componentName, (byte) 12));

                    return unit;
                }
        }
    }
}
