/*
 * An outline that is the rectangle of the whole size.
 */
package unnamed;

public final class GenericOutline extends Outline {
}
