/*
 * Holds the owner and three y04 slot groups, tagged 0, 1 and 2. It also keeps the layout state,
 * which getSubcomposeState requires to be attached first.
 */
package unnamed;

public final class SubcomposeLayoutHolder {

    public final d14 owner;

    public i12 layoutState;

    public final y04 activeSlots;

    public final y04 reusableSlots;

    public final y04 pendingSlots;

    public final i12 getSubcomposeState() {

        i12 state = layoutState;

        if (state == null) {

            // An unattached state is reported through pk.i. If that call returns, the caller
            // receives null.
            pk.i("SubcomposeLayoutState is not attached to SubcomposeLayout");

            return null;
        }

        return state;
    }

    public SubcomposeLayoutHolder(d14 owner) {

        this.owner = owner;

        activeSlots = new y04(this, (byte) 0);

        reusableSlots = new y04(this, (byte) 1);

        pendingSlots = new y04(this, (byte) 2);
    }

}
