/*
 * Marks a coroutine job as a scope's own job (ScopedJob); it adds no members.
 */
package unnamed;

public interface JobMarker {
}
