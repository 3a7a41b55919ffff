/*
 * The view model ActionSuspendLambda calls once it runs: its two actions without arguments, a and
 * c (the lambda's ids 0, 3 and 6 call a, the others c).
 */
package unnamed;

public interface c93 {
    void a();

    void c();
}
