/*
 * Makes the framework connection of a database from its configuration and its open helper.
 */
package unnamed;

public final class SupportFactory {
    /** The byte is the tag the builder passes; it selects nothing here. */
    public SupportFactory(byte kind) {
    }

    public FrameworkConnection create(DatabaseConfig config, OpenHelper helper) {
        return new FrameworkConnection(config, helper);
    }
}
