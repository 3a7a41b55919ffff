/*
 * An item that only holds a place and stands for nothing: DispatchTask 5 leaves it out.
 */
package unnamed;

public class Placeholder {
}
