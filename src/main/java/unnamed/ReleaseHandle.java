/*
 * What a job's invokeOnCompletion returns: disposing it unregisters the handler (kotlinx's
 * DisposableHandle).
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface ReleaseHandle extends DisposableHandle {
}
