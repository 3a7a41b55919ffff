/*
 * Owner of the setup a SetupBuilder runs (SetupLambda builds one): it is handed the two values the
 * lambda captured, the SetupState and the float. No file holds its body.
 */
package unnamed

interface SetupConfig {
    suspend fun setup(validate: Any?, caller: Any?, state: SetupState, value: Float)
}
