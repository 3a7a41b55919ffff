/*
 * The deque CharArrayCache pools its char arrays in (Kotlin's ArrayDeque under its obfuscated
 * name): arrays are added and taken at the back.
 */
package unnamed;

import java.util.ArrayDeque;

public final class mk extends ArrayDeque {
}
