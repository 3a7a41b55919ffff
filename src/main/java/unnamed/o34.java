/*
 * The callback a PlayerSetup may be given later (nothing sets or reads it in the first commit).
 */
package unnamed;

public interface o34 {
}
