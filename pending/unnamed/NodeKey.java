/*
 * Describes a node by seven configuration values: createNode builds a new NodeImpl from them, and
 * updateNode writes them onto an existing NodeImpl instead of building a new one. equals and
 * hashCode let two descriptions holding the same values be matched against each other.
 */
package unnamed;

final class NodeKey extends KeyedNode {
    public final DataKey key;
    public final SharedResolver timeout;
    public final Holder keyFactory;
    public final Context2 converter;
    public final LoadScope loader;
    public final ab1 scope;
    public final NodeOptions options;

    public NodeKey(DataKey key, SharedResolver timeout, Holder keyFactory, Context2 converter, LoadScope loader, ab1 scope, NodeOptions options) {
        this.key = key;
        this.timeout = timeout;
        this.keyFactory = keyFactory;
        this.converter = converter;
        this.loader = loader;
        this.scope = scope;
        this.options = options;
    }

    @Override
    public final NodeBase createNode() {
        ab1 scope = this.scope;
        NodeOptions options = this.options;
        DataKey key = this.key;
        SharedResolver timeout = this.timeout;
        Holder keyFactory = this.keyFactory;
        Context2 converter = this.converter;
        LoadScope loader = this.loader;
        return new NodeImpl(key, timeout, keyFactory, converter, loader, scope, options);
    }

    @Override
    public final void updateNode(NodeBase node) {
        // Any node that is not a NodeImpl makes this cast throw ClassCastException.
        NodeImpl impl = (NodeImpl)node;
        DataKey key = this.key;
        SharedResolver timeout = this.timeout;
        Context2 converter = this.converter;
        LoadScope loader = this.loader;
        impl.x = key;
        impl.y = timeout;
        impl.z = converter;
        impl.A = loader;
        impl.B = this.scope;
        impl.C = this.options;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NodeKey) {
            NodeKey that = (NodeKey)other;
            // key, loader and scope must be the very same instances, while timeout, converter and
            // options are compared through yv1.h and keyFactory through its own equals.
            if (that.key == this.key && yv1.h(that.timeout, this.timeout) && that.keyFactory.equals(this.keyFactory) && yv1.h(that.converter, this.converter) && that.loader == this.loader && that.scope == this.scope && yv1.h(that.options, this.options)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 over key, timeout (0 when null), keyFactory.a,
        // converter.a, scope, options and loader; 29791 is 31 cubed, so with every other hash 0
        // the result is key.hashCode() times 31 to the seventh power, wrapping on overflow.
        int keyHash = this.key.hashCode() * 29791;
        SharedResolver timeout = this.timeout;
        int timeoutHash;
        if (timeout != null) {
            timeoutHash = timeout.hashCode();
        } else {
            timeoutHash = 0;
        }

        int result = (keyHash + timeoutHash) * 31;
        result = (this.keyFactory.a.hashCode() + result) * 31;
        result = (this.converter.a.hashCode() + result) * 31;
        result = (this.scope.hashCode() + result) * 31;
        result = this.options.hashCode() * 31 + result;
        return this.loader.hashCode() + result;
    }
}
