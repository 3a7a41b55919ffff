/*
 * What a list selection came to (DispatchLambda kinds 16 and 18): Ignored while the list has no
 * playlist, NeedsActivation when the licence does not let it open (the screen's activation action
 * then runs), Opened once the selection was applied.
 */
package unnamed;

public enum ActivationOutcome {
    Ignored,
    Opened,
    NeedsActivation
}
