/*
 * What a job's attachChild returns: the handle that links a child to its parent (kotlinx's
 * ChildHandle). A SentinelNode keeps it as its parent handle; LinkedNode is the one that names
 * the parent.
 */
package unnamed;

public interface ObjectNode {
}
