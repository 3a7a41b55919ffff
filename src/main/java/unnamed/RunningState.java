/*
 * State marker carrying a count, with equality, hash and text form all derived from that count.
 */
package unnamed;

public final class RunningState implements StateMarker {
    public final int count;

    public RunningState(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RunningState)) {
            return false;
        }

        return this.count == ((RunningState) obj).count;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: two states with the same count always hash alike.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return TextHelpers.wrap(this.count, "Running(count=", ")");
    }
}
