/*
 * A slot holding a running job (a kotlinx Job), null when none runs.
 */
package unnamed;

public final class JobSlot {
    public Object job;
}
