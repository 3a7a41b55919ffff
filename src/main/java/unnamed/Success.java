/*
 * A fetch that worked (MediaLoadCoroutine kind 1): the value the reader made of the body.
 */
package unnamed;

public final class Success extends FetchResult {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
