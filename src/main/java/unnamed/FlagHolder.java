/*
 * Two flags read as states (DispatchLambda kind 15 draws the border while either is true).
 */
package unnamed;

import androidx.compose.runtime.State;

public final class FlagHolder {
    public final State<Boolean> firstFlag;
    public final State<Boolean> secondFlag;

    public FlagHolder(State<Boolean> firstFlag, State<Boolean> secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
