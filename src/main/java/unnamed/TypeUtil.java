/*
 * Null-safe equality of two values (kotlin's Intrinsics.areEqual), and the error for a lateinit
 * property read before it was set; describe is a value's text, "null" for null. Also two layout
 * helpers met under this name: a column's vertical gap and a flow row.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypeUtil {
    private TypeUtil() {
    }

    // The same equality under the name ChainNode calls it by.
    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static String describe(Object value) {
        return String.valueOf(value);
    }

    // A gap of height dp between two children of a column (scope).
    public static void verticalGap(float height, int changed, UiComposer composer, SpacingScope scope) {
        Spacers.spacer(composer, ModifierFactory.height(androidx.compose.ui.Modifier.Companion, height));
    }

    // foundation's FlowRow on the renderer stand-in: a row node (its arrangements recorded) around
    // the content, which gets no row scope.
    public static void flowRow(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement,
            Object itemAlignment, int maxItemsInEachRow, int maxLines, ComposableBlock content, UiComposer composer, int changed) {
        NodeFactory.open(composer, new NodePolicy("FlowRow", horizontalArrangement, verticalArrangement),
                modifier == null ? androidx.compose.ui.Modifier.Companion : modifier);
        content.invoke(composer, 6);
        composer.endNode();
    }

    public static Object runBlock(BlockScope scope, long time, Function1 block, Continuation continuation) {
        BlockScope target = scope != null ? scope : ((SuspendingLambdaImpl) continuation).scope;
        return target.runBlock(time, block, continuation);
    }
}
