/*
 * The changes that made an ItemList reset its items.
 */
package unnamed;

public interface ChangeSet {
}
