/*
 * Deletes all the text.
 */
package unnamed;

public final class DeleteAllCommand implements EditTarget {
}
