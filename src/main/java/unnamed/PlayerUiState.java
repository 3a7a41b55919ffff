/*
 * The player view model's screen state as ActionContinuation case 0 rewrites it: only its mode is
 * read; copy carries the seven other values over (a set mask bit keeps the state's own value, as a
 * data class's copy$default).
 */
package unnamed;

public final class PlayerUiState {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean seventh;
    public final PlayerMode mode;

    public PlayerUiState(Object first, Object second, Object third, boolean fourth, Object fifth, Object sixth, boolean seventh, PlayerMode mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.mode = mode;
    }

    public static PlayerUiState copy(PlayerUiState state, Object first, Object second, Object third, boolean fourth, Object fifth, Object sixth, boolean seventh, PlayerMode mode, int mask) {
        return new PlayerUiState((mask & 1) != 0 ? state.first : first, (mask & 2) != 0 ? state.second : second,
                (mask & 4) != 0 ? state.third : third, (mask & 8) != 0 ? state.fourth : fourth,
                (mask & 16) != 0 ? state.fifth : fifth, (mask & 32) != 0 ? state.sixth : sixth,
                (mask & 64) != 0 ? state.seventh : seventh, (mask & 128) != 0 ? state.mode : mode);
    }
}
