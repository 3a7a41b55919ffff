/*
 * Route argument helpers of the app's navigation: argument(name, type) declares one argument
 * (Navigation's navArgument).
 */
package unnamed;

public final class UrlValidator {
    private UrlValidator() {
    }

    public static NamedArgument argument(String name, ArgumentType type) {
        return new NamedArgument(name, type);
    }
}
