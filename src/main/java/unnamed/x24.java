/*
 * What a decoder's apply hook writes a decoded value into (a target of the subclass's choosing).
 */
package unnamed;

public interface x24 {
}
