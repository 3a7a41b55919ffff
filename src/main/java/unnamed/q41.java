/*
 * kotlinx's Flow under its short name: the player screen's programme pair flow (collected with
 * ss1.m), made by Database2.observeProgrammes (a ProgrammePairFlow), CatchingFlow or, with no guide,
 * SuspendWrapper kind 2.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface q41 extends Flow<Object> {
}
