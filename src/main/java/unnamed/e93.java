/*
 * The delegate type DelegatingHolder stores; the first commit calls nothing on it.
 */
package unnamed;

public interface e93 {
}
