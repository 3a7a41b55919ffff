/*
 * Makes ao2 equality class-strict: only another BoundWrapper can equal it, and then super.equals
 * decides.
 */
package unnamed;

public final class BoundWrapper extends ao2 {

    public BoundWrapper(hp2 source) {
        super(source);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof BoundWrapper) {
            return super.equals(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal wrappers still hash alike, since the ao2 hash is only multiplied by 961.
        return super.hashCode() * 961;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
