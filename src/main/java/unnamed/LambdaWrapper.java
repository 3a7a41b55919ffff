/*
 * A switched lambda (an object and a kind that picks its work, as the player's controls make
 * them); ObserverRegistry keeps one as its observer and calls nothing on it.
 */
package unnamed;

public class LambdaWrapper {
}
