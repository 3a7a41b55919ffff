/*
 * The value of a list chip as the list screen (VodFilterScreen) holds it: the selected filter of
 * the list's state, a VodFilter.
 */
package unnamed;

public interface Payload {
}
