/*
 * Carries an enabled flag and an ActionFunction into a ToggleNode: create builds a node with both
 * fields, and update copies them onto an existing one.
 */
package unnamed;

public final class ToggleNodeElement extends KeyedNode {

    public final boolean enabled;
    public final ActionFunction shape;

    public ToggleNodeElement(ActionFunction actionFunction, boolean enabled) {
        this.enabled = enabled;
        this.shape = actionFunction;
    }

    @Override
    public final BaseView create() {
        var obj = new ToggleNode();
        obj.enabled = this.enabled;
        obj.shape = this.shape;
        return obj;
    }

    @Override
    public final void update(BaseView zi) {
        ToggleNode obj = (ToggleNode) zi;
        obj.enabled = this.enabled;
        obj.shape = this.shape;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToggleNodeElement)) return false;
        ToggleNodeElement other = (ToggleNodeElement) obj;
        // shape is compared by reference, so two elements holding distinct but equivalent
        // functions are not equal; equal elements share a reference and therefore a hash.
        return this.enabled == other.enabled && this.shape == other.shape;
    }

    public final int hashCode() {
        return (Boolean.hashCode(this.enabled) * 31) + this.shape.hashCode();
    }
}
