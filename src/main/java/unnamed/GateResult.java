/*
 * What PlayerDelayGate gives: the hash of the player query's result (0 for null), the number its
 * selector picked, and the query's result itself.
 */
package unnamed;

public final class GateResult {
    public final int hash;
    public final int selected;
    public final Object result;

    public GateResult(int hash, int selected, Object result) {
        this.hash = hash;
        this.selected = selected;
        this.result = result;
    }
}
