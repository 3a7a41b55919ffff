/*
 * The operation a coroutine context folds with (the Function2 of CoroutineContext.fold): it takes
 * the value so far and one element and gives the next value.
 */
package unnamed;

public interface BiOperation {
    Object apply(Object accumulated, Object element);
}
