/*
 * A serial descriptor as PathTracker sees it (kotlinx-serialization's SerialDescriptor): getName
 * gives the name of the element at an index.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface PathNode extends SerialDescriptor {
    default String getName(int index) {
        return getElementName(index);
    }
}
