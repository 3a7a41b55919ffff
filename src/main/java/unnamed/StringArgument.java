/*
 * A declared string route argument (see ArgumentType), by kind.
 */
package unnamed;

public final class StringArgument extends ArgumentType {
    public StringArgument(byte kind) {
        super(kind);
    }
}
