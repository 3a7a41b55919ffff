/*
 * What StateUtils.createBufferedFlow reads from: the state a BufferedFlow element is built on.
 */
package unnamed;

public interface StateSource {
}
