/*
 * Compose's MutableIntState under its obfuscated name (the project's ParcelableIntState): g reads
 * the int, h sets it; a composable that read it recomposes when it changes (the player's trigger
 * counters). Also an IntState.
 */
package unnamed;

public final class zw2 extends ParcelableIntState implements IntState {
    public zw2(int value) {
        super(value);
    }

    public int g() {
        return getIntValue();
    }

    public void h(int value) {
        setIntValue(value);
    }
}
