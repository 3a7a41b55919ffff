/*
 * A clause of a select over task handles (TaskHandle.select); no member is called.
 */
package unnamed;

public interface SelectClause {
}
