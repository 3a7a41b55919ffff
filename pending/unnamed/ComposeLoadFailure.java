/*
 * Passes a message, a causing exception and an int code unchanged to DataLoadException.
 */
package unnamed;

public final class ComposeLoadFailure extends DataLoadException {
   public ComposeLoadFailure(String message, Exception cause, int code) {
      super(message, cause, code);
   }
}
