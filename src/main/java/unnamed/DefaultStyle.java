/*
 * A shared default of the layout copies, made once per kind (Defaults3 makes kind 5). The kind is
 * all it holds; its users are in no file yet.
 */
package unnamed;

public final class DefaultStyle {
    public final byte kind;

    public DefaultStyle(byte kind) {
        this.kind = kind;
    }
}
