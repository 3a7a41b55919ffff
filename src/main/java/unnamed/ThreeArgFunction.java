/*
 * Declares a single invoke that takes five untyped arguments and returns an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function5;

public interface ThreeArgFunction extends Function5 {

    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
