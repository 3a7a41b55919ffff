/*
 * A lazy layout's measure policy (compose foundation's LazyLayoutMeasurePolicy) under its
 * obfuscated name: a(scope, constraints) measures the visible items and gives the result.
 */
package unnamed;

public interface h32 {
    Object a(Object scope, Object constraints);
}
