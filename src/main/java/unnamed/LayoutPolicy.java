/*
 * A layout node's measure policy, as the composables hand it to the node (compose's measure
 * policy): measure sizes the node from its children (MeasurableChild) and places them; the
 * intrinsic sizes answer a parent before it measures. The renderer stand-in's policies
 * (NodePolicy) are ones; nothing is measured there, so they keep these defaults, which refuse.
 */
package unnamed;

import java.util.List;

public interface LayoutPolicy {
    default MeasureOutcome measure(MeasuringScope scope, List children, long constraints) {
        throw new UnsupportedOperationException("the renderer stand-in does not measure");
    }

    default int minIntrinsicWidth(IntrinsicScope scope, List children, int height) {
        throw new UnsupportedOperationException("the renderer stand-in does not measure");
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List children, int height) {
        throw new UnsupportedOperationException("the renderer stand-in does not measure");
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List children, int width) {
        throw new UnsupportedOperationException("the renderer stand-in does not measure");
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List children, int width) {
        throw new UnsupportedOperationException("the renderer stand-in does not measure");
    }
}
