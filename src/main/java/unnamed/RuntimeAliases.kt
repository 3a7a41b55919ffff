/*
 * Kotlin names the decompiled Kotlin files give to Kotlin's own function types: a no-argument
 * lambda, a one-argument lambda and a two-argument lambda (suspend blocks take the continuation
 * as their last argument). Java files already name kotlin.jvm.functions directly.
 */
package unnamed

typealias ComposeLambda = Function0<Any?>
typealias ComposeFunction = Function1<Any?, Any?>
typealias BinaryOperation = Function2<Any?, Any?, Any?>
