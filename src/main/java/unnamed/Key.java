/*
 * An alignment line of a layout (a baseline, say): the key its positions are kept under.
 */
package unnamed;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
