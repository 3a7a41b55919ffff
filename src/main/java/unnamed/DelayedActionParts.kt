/*
 * The receivers DelayedActionCoroutine makes one suspending call on, each called with the frame
 * as continuation (Java's form of a suspend call), and the names it uses for Kotlin's pieces:
 * Consumer is a continuation (CoroutineSuspendMarker is a Java class). Kind 0 delays on
 * a ClientRef's client, kind 1 fetches a catalogue from a CatalogSource, kind 2 hands a
 * TrackRequest to a TrackExecutor, kind 3 runs a TaskRunner with a PackedValue and
 * RunDefaults.policy. No file holds the receivers' bodies.
 */
package unnamed

typealias Consumer = ContinuationSink

interface ClientRef {
    val client: Delayer
}

/** The default policy of a TaskRunner's run: none given, so the runner keeps its own. */
object RunDefaults {
    @JvmField
    val policy: Any? = null
}
