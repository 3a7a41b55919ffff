/*
 * Abstract subclass of jt that adds no members of its own.
 */
package unnamed;

public abstract class CodecBase extends jt {
}
