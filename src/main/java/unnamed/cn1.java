/*
 * The configuration a PlayerReadinessProxy keeps beside its session (nothing reads it there).
 */
package unnamed;

public final class cn1 {
}
