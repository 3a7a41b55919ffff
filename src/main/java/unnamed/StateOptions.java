/*
 * The options StateUtils.createBufferedFlow hands a BufferedFlow element along with its source.
 */
package unnamed;

public interface StateOptions {
}
