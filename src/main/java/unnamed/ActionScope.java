/*
 * The scope an ActionQueue runs its actions in; the queue only hands it on.
 */
package unnamed;

public interface ActionScope {
}
