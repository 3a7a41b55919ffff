/*
 * An item DispatchTask 5 tests: every item counts except a Placeholder.
 */
package unnamed;

public interface ViewItem {
}
