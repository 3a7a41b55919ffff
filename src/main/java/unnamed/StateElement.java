/*
 * What StateUtils.createBufferedFlow returns: an element built over a StateSource.
 */
package unnamed;

public interface StateElement {
}
