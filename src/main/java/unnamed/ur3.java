/*
 * A settings section's click in the first commit's settings layout, under its obfuscated name:
 * the section becomes the selected one (the layout marks it and shows its content). The other
 * state is the one the layout's content was given; the byte tells the narrow layout (0) from
 * the wide one (1), which act alike.
 */
package unnamed;

import kotlin.Unit;

public final class ur3 implements ab1 {
    private final zr3 section;
    private final km2 contentState;
    private final km2 selected;

    public ur3(zr3 section, km2 contentState, km2 selected, byte layout) {
        this.section = section;
        this.contentState = contentState;
        this.selected = selected;
    }

    @Override
    public Object b() {
        selected.setValue(section);
        return Unit.INSTANCE;
    }
}
