/*
 * Wraps the request's position in PackedFloatsC and passes it with target to a single scheduler
 * invoke.
 */
package unnamed

class SeekRequestDispatcher(
    private val scheduler: TriFunction,
    private val target: DispatchTarget,
    private val request: SeekPosition
) {
    suspend fun invokeVariant() {
        val position = request.position
        val packedFloats = PackedFloatsC(position)
        scheduler.invoke(target, packedFloats)
    }
}
