/*
 * Pairs a key function with a value function and an a80 policy. It returns them through b32's
 * getKey and a.
 */
package unnamed;

public final class KeyedPair implements b32 {

    public final cb1 key;
    public final cb1 value;
    public final a80 policy;

    @Override
    public final cb1 a() {
        return this.value;
    }

    @Override
    public final cb1 getKey() {
        return this.key;
    }

    public KeyedPair(cb1 key, cb1 value, a80 policy) {

        this.key = key;

        this.value = value;

        this.policy = policy;
    }

}
