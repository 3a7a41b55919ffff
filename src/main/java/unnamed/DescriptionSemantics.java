/*
 * A semantics block giving a node its content description.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose calls invoke with the node's semantics receiver, so the same description is set each
 * time the block runs.
 */
public final class DescriptionSemantics implements Function1 {
    public final String description;
    public final byte kind;

    public DescriptionSemantics(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // The cast throws ClassCastException if the receiver is not a SemanticsPropertyReceiver.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        // Function1 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
