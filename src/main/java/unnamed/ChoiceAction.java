/*
 * One of the actions runChoiceAction picks for a Choice.
 */
package unnamed;

public interface ChoiceAction {
    void perform();
}
