/*
 * Base of the content kinds; EmptyContent is the one that carries nothing.
 */
package unnamed;

public abstract class BaseContent {
}
