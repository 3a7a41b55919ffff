/*
 * Thrown inside an import when its playlist was deleted meanwhile (EventSettings.cancelled); the
 * import then ends with the "deleted" error.
 */
package unnamed;

public final class MutexUnlockException extends RuntimeException {
}
