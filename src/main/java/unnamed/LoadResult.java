/*
 * What a PlayerBinding's queries find (FileLoadCoroutine.fetch gives it on); no member is read.
 */
package unnamed;

public interface LoadResult {
}
