/*
 * The state SetupLambda hands with its SetupConfig to a SetupBuilder; no member is read.
 */
package unnamed;

public interface SetupState {
}
