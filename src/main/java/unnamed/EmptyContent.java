/*
 * BaseContent variant with no data of its own, shared through the single INSTANCE.
 */
package unnamed;

public final class EmptyContent extends BaseContent {
    public static final EmptyContent INSTANCE = new EmptyContent();
}
