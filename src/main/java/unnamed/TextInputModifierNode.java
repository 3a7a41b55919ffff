/*
 * A node that claims the single attached slot of a TextInputRegistry while attached and releases
 * it through removeNode on detach. handleEvent stores the latest reported NodeOwner in a state
 * holder that starts as null.
 */
package unnamed;

/**
 * Registers itself as the text input node while attached and keeps the latest reported layout owner.
 */
public final class TextInputModifierNode extends BaseView implements InputNode, ViewEventListener {

    public TextInputRegistry node;
    public TextFieldModel textFieldState;
    public TextStyleValue textStyle;
    public final MutableState textLayoutResult;

    public TextInputModifierNode(TextInputRegistry inputRegistry, TextFieldModel textFieldState, TextStyleValue textStyleValue) {
        this.node = inputRegistry;
        this.textFieldState = textFieldState;
        this.textStyle = textStyleValue;
        this.textLayoutResult = StateSupport.of(null);
    }

    @Override
    public final void onAttach() {
        // Only one node may be registered at a time; a second attach reaches Checks.fail before
        // the slot is overwritten.
        if (node.attachedNode != null) {
            Checks.fail("Expected textInputModifierNode to be null");
        }

        this.node.attachedNode = this;
    }

    @Override
    public final void onDetach() {
        this.node.removeNode(this);
    }

    @Override
    public final void handleEvent(NodeOwner owner) {
        this.textLayoutResult.setValue(owner);
    }
}
