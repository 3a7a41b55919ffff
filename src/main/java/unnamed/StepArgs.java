/*
 * The arguments of one LayoutStepBase step: get(slot) gives the object in that slot.
 */
package unnamed;

public interface StepArgs {
    Object get(int slot);
}
