/*
 * Wraps a string key; typeId returns the same fixed constant for every instance.
 */
package unnamed;

public final class NamedKey implements IdProvider {
    public final String key;

    public NamedKey(String key) {
        this.key = key;
    }

    @Override
    public final int getId() {
        return 1852994675;
    }
}
