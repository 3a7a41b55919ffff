/*
 * A node in a binary chain with left and right children and a stored position. replaceChild moves
 * the left link to whichever child matches an adapter. Before the link changes, it prepares the
 * new child with descendRight, updates it recursively and releases the replaced subtree with
 * releaseChildren. clearLinks drops both links at once.
 */
package unnamed;

public final class ChainNode extends BaseView implements NodeLink, PositionHolder {
    public long position;
    public ChainNode leftChild;
    public ChainNode rightChild;

    @Override
    public void clearLinks() {
        this.rightChild = null;
        this.leftChild = null;
    }

    /**
     * Follows the left child when there is one, and the right child only when the left is absent.
     */
    public boolean hasLeaf() {
        if (leftChild == null && rightChild != null) {
            return rightChild.hasLeaf();
        }
        if (leftChild != null) {
            return leftChild.hasLeaf();
        }
        return false;
    }

    public void descendRight() {
        if (rightChild != null) {
            rightChild.descendRight();
            return;
        }
        ChainNode leftNode = leftChild;
        if (leftNode != null) {
            leftNode.descendRight();
        }
    }

    /**
     * Releases the right subtree before the left one, then unlinks only the left child; the right
     * link stays set.
     */
    public void releaseChildren() {
        ChainNode rightNode = rightChild;
        if (rightNode != null) {
            rightNode.releaseChildren();
        }
        ChainNode leftNode = leftChild;
        if (leftNode != null) {
            leftNode.releaseChildren();
        }
        leftChild = null;
    }

    // Finds the child that takes the adapter and moves the link to it, notifying the old and new child.
    public void replaceChild(TrackHelperAdapter adapter) {
        ChainNode leftNode = this.leftChild;
        ChainNode childNode;
        // Keeps the current left child when it equals the cursor found for the adapter, so no
        // search runs.
        if (leftNode != null && EqualityHelper.areEqual(leftNode, CollectionUtils.findCursorRecursive(adapter))) {
            childNode = leftNode;
        } else {
            NodeLink found;
            // With DispatchLambda.enabled false, no search runs and no child matches. Otherwise
            // LinkAction is applied over this node and leaves its result in the holder.
            if (!DispatchLambda.enabled) {
                found = null;
            } else {
                ObjectRef holder = new ObjectRef();
                CursorUtil.applyTo(this, new LinkAction(holder, this, adapter, (byte) 1));
                found = (NodeLink) holder.value;
            }
            childNode = (ChainNode) found;
        }
        if (childNode != null) {
            // A new match with no previous left child is prepared and updated, the right subtree
            // is released, and then the match is linked.
            if (leftNode == null) {
                childNode.descendRight();
                childNode.replaceChild(adapter);
                ChainNode rightNode = this.rightChild;
                if (rightNode != null) {
                    rightNode.releaseChildren();
                }
                this.leftChild = childNode;
                return;
            }
        } else if (leftNode != null) {
            ChainNode rightNode = this.rightChild;
            if (rightNode != null) {
                rightNode.descendRight();
                rightNode.replaceChild(adapter);
            }
            leftNode.releaseChildren();
            this.leftChild = childNode;
            return;
        }
        // When both children are present and differ, the new one is prepared and updated and the
        // old one released. When they match, only that child is updated again; with neither, the
        // right child is updated.
        if (!TypeUtil.isEqual(childNode, leftNode)) {
            if (childNode != null) {
                childNode.descendRight();
                childNode.replaceChild(adapter);
            }
            if (leftNode != null) {
                leftNode.releaseChildren();
            }
        } else if (childNode != null) {
            childNode.replaceChild(adapter);
        } else {
            ChainNode rightNode = this.rightChild;
            if (rightNode != null) {
                rightNode.replaceChild(adapter);
            }
        }
        this.leftChild = childNode;
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
    }

    public void seekRightmost() {
        if (rightChild != null) {
            rightChild.seekRightmost();
            return;
        }
        ChainNode leftNode = leftChild;
        if (leftNode != null) {
            leftNode.seekRightmost();
        }
    }

    @Override
    public Object getDefault() {
        return WindowBoundsType.DEFAULT_VALUE;
    }
}
