/*
 * The interaction source of a selectable overlay item (compose's MutableInteractionSource) that
 * the item remembers as a ReadOnlyState: its value is the source itself. collectIsHovered observes
 * whether the pointer hovers it.
 */
package unnamed;

import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class HoverSource implements ReadOnlyState<HoverSource>, MutableInteractionSource {
    // Whether the pointer hovers the item whose source this is (collectIsHoveredAsState).
    public static ObservedState collectIsHovered(ReadOnlyState source, UiComposer composer) {
        androidx.compose.runtime.State<Boolean> hovered = HoverInteractionKt.collectIsHoveredAsState((MutableInteractionSource) source, composer, 0);
        return hovered::getValue;
    }

    private final MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();

    @Override
    public HoverSource getValue() {
        return this;
    }

    @Override
    public Flow<Interaction> getInteractions() {
        return source.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super kotlin.Unit> continuation) {
        return source.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return source.tryEmit(interaction);
    }
}
