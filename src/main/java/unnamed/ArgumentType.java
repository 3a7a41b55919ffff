/*
 * The type of a declared route argument (Navigation's navArgument block, by kind): a string that
 * may be left out of the route, which then gives null.
 */
package unnamed;

public class ArgumentType {
    public final byte kind;

    public ArgumentType(byte kind) {
        this.kind = kind;
    }
}
