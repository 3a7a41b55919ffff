/*
 * A cold flow whose collect suspends with CollectContinuation as its frame; what it emits is its
 * subclasses' (the first commit holds none).
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public abstract class FlowTransformAdapter implements Flow<Object> {
}
