/*
 * Stateless marker value: any two instances of exactly this class are equal, and all share the
 * constant hash code 16337.
 */
package unnamed;

public final class MarkerObject {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class objClass = obj.getClass();
            if (MarkerObject.class == objClass) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 16337;
    }

}
