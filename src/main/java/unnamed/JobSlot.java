/*
 * A slot holding a running job (a kotlinx Job), null when none runs. The live screen's pager
 * (RenderTree) is one.
 */
package unnamed;

public class JobSlot {
    public Object job;
}
