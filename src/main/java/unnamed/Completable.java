/*
 * A task that completes once; TaskHandle is the handle to such a task (no member is called).
 */
package unnamed;

public interface Completable {
}
