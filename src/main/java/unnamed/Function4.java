/*
 * Kotlin's four-argument function under the bare name ViewModelContentLambda gives it (a route's
 * content: the page scope, the back-stack entry, the composer and the changed flags).
 */
package unnamed;

public interface Function4 extends kotlin.jvm.functions.Function4 {
}
