/*
 * The outline of a shape at a size: a path (RoundedOutline), a rounded rectangle (PathOutline) or
 * the rectangle of the whole size (GenericOutline).
 */
package unnamed;

public abstract class Outline {
}
