/*
 * A route argument declared for a destination: its name and type. A declared query argument may
 * be left out of the route (DeepLinkPattern.match).
 */
package unnamed;

public final class NamedArgument {
    public final String name;
    public final ArgumentType type;

    public NamedArgument(String name, ArgumentType type) {
        this.name = name;
        this.type = type;
    }
}
