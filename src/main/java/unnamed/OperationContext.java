/*
 * What a change-list step (see ChangeOperation) may report its errors against; the steps of the
 * first commit that are in the build report none.
 */
package unnamed;

public interface OperationContext {
}
