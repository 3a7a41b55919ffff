/*
 * The state a Controller publishes, two optional parts; new Update(null, null, 15) is the empty
 * state (15 is the decompiled mask of defaulted arguments).
 */
package unnamed;

public final class Update {
    public final Object first;
    public final Object second;

    public Update(Object first, Object second, int defaults) {
        this.first = first;
        this.second = second;
    }
}
