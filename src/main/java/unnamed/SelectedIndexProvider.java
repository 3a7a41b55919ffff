/*
 * Supplies a value from r22 through b(), chosen by mode. Mode 0 reads field m of the g22 held in
 * owner.e. Any other mode returns the a index of g().n's element picked by i50.X0, or null when
 * that gives null.
 */
package unnamed;

public final class SelectedIndexProvider implements ab1 {

    public final r22 owner;
    public final byte mode;

    @Override
    public final Object b() {

        switch (mode) {

            case 0:

                return ((g22)owner.e.getValue()).m;

            default:

                h22 selected = (h22) i50.X0(owner.g().n);

                return selected != null ? Integer.valueOf(selected.a) : null;
        }
    }

    public SelectedIndexProvider(r22 owner, byte mode) {

        this.mode = mode;

        this.owner = owner;
    }

}
