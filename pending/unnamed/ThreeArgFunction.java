/*
 * Declares a single invoke that takes five untyped arguments and returns an Object.
 */
package unnamed;

public interface ThreeArgFunction extends FunctionBase {

    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
