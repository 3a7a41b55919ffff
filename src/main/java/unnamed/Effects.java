/*
 * Effects applied to targets with a value (DispatchLambda kind 7 applies the ones it is given to
 * its captured targets with the state's current value).
 */
package unnamed;

public interface Effects {
    void applyTo(Targets targets, Object value);

    static void apply(Effects effects, Targets targets, Object value) {
        effects.applyTo(targets, value);
    }
}
