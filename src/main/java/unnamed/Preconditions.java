/*
 * What a PlayerBinding's queries check an entry against when FileLoadCoroutine.fetch looks it up;
 * no member is read.
 */
package unnamed;

public interface Preconditions {
}
