/*
 * A check an event passes before it is handed on (DispatchLambda kind 24 forwards its event only
 * when the check accepts it).
 */
package unnamed;

public interface Check {
    boolean accepted();
}
