/*
 * Holds shared factories and a dispatch policy as static fields, plus two helpers. One builds a
 * BufferedFlow. The other runs a ValueCollector exclusively on a media source and converts the
 * value it leaves in a TimelineRef into PackedFloats.
 */
package unnamed

object StateUtils {
	@JvmField
	val stateFactory = StateFactory()

	@JvmField
	val dispatchPolicy = DispatchPolicy(1)

	@JvmField
	val listFactory = ListFactory()

	@JvmStatic
	fun createBufferedFlow(source: StateSource, options: StateOptions, enabled: Boolean, reverse: Boolean): StateElement {
		val result = BufferedFlow(source, options, enabled, reverse)
		return result
	}

	@JvmStatic
	suspend fun waitForValue(source: MediaSource, start: Long): PackedFloats {
		val ref = TimelineRef()
		val e = ExclusiveScrollTask(source, start, ref, null)
		source.runExclusive(MutationPriority.Default, e)
		val m1 = source
		val value = m1.convert(ref.value)
		val k = PackedFloats(value)
		return k
	}
}
