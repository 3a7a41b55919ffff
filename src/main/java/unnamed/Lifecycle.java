/*
 * An AndroidX Lifecycle under the name DispatchTask 21 and 22 cast their argument to (both do
 * nothing with it).
 */
package unnamed;

public abstract class Lifecycle extends androidx.lifecycle.Lifecycle {
}
