/*
 * Holds the exception a list response's item callback threw (ResponseParser stores it here), so
 * the caller can tell that case apart from a run that simply refused nothing.
 */
package unnamed;

public final class ErrorRef {
    public Throwable value;
}
