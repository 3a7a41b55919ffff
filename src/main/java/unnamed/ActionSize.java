/*
 * The size an ActionQueue runs its actions at; the queue only hands it on.
 */
package unnamed;

public interface ActionSize {
}
