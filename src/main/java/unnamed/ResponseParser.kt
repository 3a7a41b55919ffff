/*
 * Response handler that decodes the body as a sequence of ProviderItem values, passes each one to
 * $onItem, and returns a Success carrying the number of items for which $onItem returned false. A
 * decoding error, whether while opening the sequence or on any later item, becomes a bad_response
 * failure from XtreamClient with the given code. An exception thrown by $onItem is stored in
 * $state and ends the collection with Success(0), so the caller must check $state to tell that
 * case apart from a run with no refused items.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.SerializationException
import okhttp3.ResponseBody
import unnamed.ApiSuccess as Success

internal class ResponseParser(
    private val `this$0`: XtreamClient,
    private val `$onItem`: suspend (ProviderItem) -> Boolean,
    private val `$state`: ErrorRef
) : suspend (Int, ResponseBody) -> Any? {

    override suspend fun invoke(p1: Int, p2: ResponseBody): Any? {
        val code = p1
        val counter = Counter()

        // Le flux décodé est fermé en fin de collecte, y compris en cas d'erreur.
        p2.source().inputStream().use { inputStream ->
            val iterator = try {
                // The loop below repeats these same catches because hasNext and next can throw the
                // same errors.
                CursorUtil.decodeItems(
                    XtreamClient.json,
                    StreamReaders.readerOf(inputStream),
                    ProviderItem.serializer()
                ).iterator()
            } catch (e: SerializationException) {
                return `this$0`.failure(code, "bad_response", "Réponse inattendue du fournisseur.")
            } catch (e: IllegalArgumentException) {
                return `this$0`.failure(code, "bad_response", "Réponse inattendue du fournisseur.")
            }

            while (true) {
                val item = try {
                    if (!iterator.hasNext()) {
                        break
                    }
                    iterator.next() as ProviderItem
                } catch (e: SerializationException) {
                    return `this$0`.failure(code, "bad_response", "Réponse inattendue du fournisseur.")
                } catch (e: IllegalArgumentException) {
                    return `this$0`.failure(code, "bad_response", "Réponse inattendue du fournisseur.")
                }
                // Checked after each item, so a cancelled coroutine stops with
                // CancellationException before $onItem is called again.
                coroutineContext.ensureActive()
                val onItemResult = try {
                    `$onItem`(item)
                } catch (e: Throwable) {
                    `$state`.value = e
                    return Success(0)
                }

                // Seuls les éléments refusés sont comptés.
                if (!onItemResult) {
                    counter.value++
                }
            }
            val total = counter.value
            return Success(total)
        }
    }
}
