/*
 * Casts the supplied object to a TextClassifier and passes it, with the stored text and request
 * key, to the runner.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassifyCoroutine(
    private val runner: ClassificationRunner,
    private val text: String,
    private val requestKey: Long
) {

    suspend fun classify(classifier: Any?) {
        val textClassifier = classifier as TextClassifier
        runner.classifyText(text, requestKey, textClassifier)
    }
}
