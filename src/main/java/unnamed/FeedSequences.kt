/*
 * The lazy sequence stages HomeFeedTask chains for the continue row and the featured-movie check
 * (the kotlin.sequences stages under the decompiled names): a source over an iterable or an array,
 * a filter that keeps the elements whose predicate gives sendWhen, a map, a stage that keeps the
 * first element of each key, a cut to the first 20 elements (a home row's size) and a flattening
 * stage. Nothing runs until the chain is iterated (SequenceUtils.toList, FlattenIterator).
 */
package unnamed

/** A lazy stage of the home feed's chains. */
interface ItemSequence : Sequence<Any?>

/** A sequence that cuts itself to a home row's first 20 elements. */
interface TrimmableSequence : Sequence<Any?> {
    fun take(): Sequence<Any?>
}

/** Kind 0 reads an array, kind 1 an iterable. */
class SequenceSource(private val source: Any?, private val kind: Int) : ItemSequence {
    override fun iterator(): Iterator<Any?> =
        if (kind == 0) (source as Array<*>).iterator() else (source as Iterable<*>).iterator()
}

/** Keeps the elements for which predicate gives sendWhen. */
class FilterSequence(
    private val source: Sequence<Any?>,
    private val sendWhen: Boolean,
    private val predicate: (Any?) -> Any?,
) : ItemSequence {
    override fun iterator(): Iterator<Any?> = source.filter { (predicate(it) == true) == sendWhen }.iterator()
}

class MapSequence(private val source: Sequence<Any?>, private val transform: (Any?) -> Any?) : ItemSequence {
    override fun iterator(): Iterator<Any?> = source.map(transform).iterator()
}

/** Kind 1: keeps the first element of each key that keySelector gives, in order. */
class KeyedSequence(
    private val source: Sequence<Any?>,
    private val keySelector: (Any?) -> Any?,
    private val kind: Int,
) : ItemSequence {
    override fun iterator(): Iterator<Any?> = source.distinctBy(keySelector).iterator()
}

/** The first 20 elements of source: the most a home row holds. */
class LimitedSequence(private val source: Sequence<Any?>) : ItemSequence {
    override fun iterator(): Iterator<Any?> = source.take(20).iterator()
}

/**
 * Every element of the sources: transformer turns each source element into a container and
 * iterator gives that container's iterator.
 */
class FlattenSequence(
    private val source: Sequence<Any?>,
    private val transformer: (Any?) -> Any?,
    private val iterator: (Any?) -> Any?,
) : ItemSequence {
    override fun iterator(): Iterator<Any?> =
        source.flatMap { element -> Sequence { iterator(transformer(element)) as Iterator<Any?> } }.iterator()
}

/** An iterator over a flattened sequence, read one element at a time. */
class FlattenIterator(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()

object FlattenDefaults {
    /** The iterator of an Iterable container. */
    @JvmField
    val ITERATOR: (Any?) -> Any? = { (it as Iterable<*>).iterator() }
}

object SequenceUtils {
    @JvmStatic
    fun toList(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}
