/*
 * The names SeekRequestDispatcher uses: TriFunction is a suspend callback taking a target and a
 * packed position (a Function3 once compiled, hence the name), DispatchTarget is what it is
 * called on, and PackedFloatsC is ui-geometry's Offset, like PackedFloats.
 */
package unnamed

interface TriFunction : suspend (DispatchTarget, PackedFloatsC) -> Any?

interface DispatchTarget

typealias PackedFloatsC = androidx.compose.ui.geometry.Offset
