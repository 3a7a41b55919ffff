/*
 * A value DispatchFunction2 4 hands back unchanged (an identity mapping).
 */
package unnamed;

public interface Bundler {
}
